/*
 * Turns the fragmnet_group_toplist layout into typed view references. Both inflate overloads build
 * the view tree and hand its root to bind, which finds each required child by id and passes them
 * all to the constructor. Callers can also call bind directly on a tree they inflated themselves.
 * Each field is final and set once, so a binding stays tied to the one tree it was built from. If
 * any required view is absent, bind throws instead of returning a partly filled binding.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy.ggyp.R;
import com.sy.ggyp.function.grouplist.view.CustomTablayout;

public final class FragmnetGroupToplistBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the incoming root to ConstraintLayout, so that layout's top
   * element must be of this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout ct;

  @NonNull
  public final ConstraintLayout ctTab;

  @NonNull
  public final CollapsingToolbarLayout ctToolbar;

  @NonNull
  public final ConstraintLayout ctTop;

  @NonNull
  public final AppCompatImageView im;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final CustomTablayout tabLayout;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvGroupCertified;

  @NonNull
  public final AppCompatTextView tvGroupEasyCheck;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the views as given without checking them; only bind verifies that each one exists
   * before calling this.
   */
  public FragmnetGroupToplistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout ct,
      @NonNull ConstraintLayout ctTab, @NonNull CollapsingToolbarLayout ctToolbar,
      @NonNull ConstraintLayout ctTop, @NonNull AppCompatImageView im,
      @NonNull LinearLayout llSearch, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull CustomTablayout tabLayout, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvGroupCertified, @NonNull AppCompatTextView tvGroupEasyCheck,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ct = ct;
    this.ctTab = ctTab;
    this.ctToolbar = ctToolbar;
    this.ctTop = ctTop;
    this.im = im;
    this.llSearch = llSearch;
    this.swRefresh = swRefresh;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvGroupCertified = tvGroupCertified;
    this.tvGroupEasyCheck = tvGroupEasyCheck;
    this.viewPager2 = viewPager2;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams against, so the root's
   * layout_* attributes are ignored until it is added somewhere.
   */
  @NonNull
  public static FragmnetGroupToplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetGroupToplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams for the
    // parent's type while still returning the root itself. Attaching inside inflate would return
    // parent instead, and bind needs the root.
    View root = inflater.inflate(R.layout.fragmnet_group_toplist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, so when several are missing only the first in that order
   * is reported.
   */
  @NonNull
  public static FragmnetGroupToplistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Example: if appBar through im are found but llSearch is not, id still holds R.id.llSearch
      // when the block is left, and the message ends with that id's resource name in
      // package:id/llSearch form.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ct;
      CoordinatorLayout ct = rootView.findViewById(id);
      if (ct == null) {
        break missingId;
      }

      id = R.id.ctTab;
      ConstraintLayout ctTab = rootView.findViewById(id);
      if (ctTab == null) {
        break missingId;
      }

      id = R.id.ctToolbar;
      CollapsingToolbarLayout ctToolbar = rootView.findViewById(id);
      if (ctToolbar == null) {
        break missingId;
      }

      id = R.id.ctTop;
      ConstraintLayout ctTop = rootView.findViewById(id);
      if (ctTop == null) {
        break missingId;
      }

      id = R.id.im;
      AppCompatImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = rootView.findViewById(id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTablayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvGroupCertified;
      AppCompatTextView tvGroupCertified = rootView.findViewById(id);
      if (tvGroupCertified == null) {
        break missingId;
      }

      id = R.id.tvGroupEasyCheck;
      AppCompatTextView tvGroupEasyCheck = rootView.findViewById(id);
      if (tvGroupEasyCheck == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new FragmnetGroupToplistBinding((ConstraintLayout) rootView, appBar, ct, ctTab,
          ctToolbar, ctTop, im, llSearch, swRefresh, tabLayout, tvAddress, tvGroupCertified,
          tvGroupEasyCheck, viewPager2);
    }
    // Runs only after a break, so id is the id that was just looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
