/*
 * Turns the fragmnet_merchant_bridge layout into typed view references. inflate builds the tree
 * and passes its root to bind, which finds each required child by id and hands them to the
 * constructor in one call. A tree inflated elsewhere can go straight to bind. Each field is final
 * and set once, so the binding is tied to one tree. A missing view makes bind throw, naming the
 * first absent id, rather than return a binding with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy.ggyp.R;

public final class FragmnetMerchantBridgeBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given root to ConstraintLayout, so the layout's top
   * element has to match this type.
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
  public final RecyclerView rec;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvGoodSimple;

  @NonNull
  public final AppCompatTextView tvGroup;

  /**
   * Typed as an image view, not a text view, as is tvToRelease. The view with this id in the
   * layout must be an AppCompatImageView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvReleaseRecord;

  @NonNull
  public final AppCompatTextView tvSupplier;

  @NonNull
  public final AppCompatImageView tvToRelease;

  /**
   * Assigns the views without checks; bind is what ensures none of them is null.
   */
  public FragmnetMerchantBridgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout ct,
      @NonNull ConstraintLayout ctTab, @NonNull CollapsingToolbarLayout ctToolbar,
      @NonNull ConstraintLayout ctTop, @NonNull AppCompatImageView im,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rec,
      @NonNull SwipeRefreshLayout swRefresh, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvGoodSimple, @NonNull AppCompatTextView tvGroup,
      @NonNull AppCompatImageView tvReleaseRecord, @NonNull AppCompatTextView tvSupplier,
      @NonNull AppCompatImageView tvToRelease) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ct = ct;
    this.ctTab = ctTab;
    this.ctToolbar = ctToolbar;
    this.ctTop = ctTop;
    this.im = im;
    this.llSearch = llSearch;
    this.rec = rec;
    this.swRefresh = swRefresh;
    this.tvAll = tvAll;
    this.tvGoodSimple = tvGoodSimple;
    this.tvGroup = tvGroup;
    this.tvReleaseRecord = tvReleaseRecord;
    this.tvSupplier = tvSupplier;
    this.tvToRelease = tvToRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and its layout_*
   * attributes take effect only once it is attached.
   */
  @NonNull
  public static FragmnetMerchantBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetMerchantBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attach false so that LayoutParams are built for the parent's type while
    // the call still returns this layout's root, which bind expects. Attaching here would return
    // parent instead.
    View root = inflater.inflate(R.layout.fragmnet_merchant_bridge, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups decides which id is reported when more than one view is missing.
   */
  @NonNull
  public static FragmnetMerchantBridgeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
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

      // Example: if every view up to llSearch is found but rec is not, the break leaves id equal
      // to R.id.rec, and the message names that id's resource in package:id/rec form.
      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = rootView.findViewById(id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvGoodSimple;
      AppCompatTextView tvGoodSimple = rootView.findViewById(id);
      if (tvGoodSimple == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      AppCompatTextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvReleaseRecord;
      AppCompatImageView tvReleaseRecord = rootView.findViewById(id);
      if (tvReleaseRecord == null) {
        break missingId;
      }

      id = R.id.tvSupplier;
      AppCompatTextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tvToRelease;
      AppCompatImageView tvToRelease = rootView.findViewById(id);
      if (tvToRelease == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded here; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmnetMerchantBridgeBinding((ConstraintLayout) rootView, appBar, ct, ctTab,
          ctToolbar, ctTop, im, llSearch, rec, swRefresh, tvAll, tvGoodSimple, tvGroup,
          tvReleaseRecord, tvSupplier, tvToRelease);
    }
    // Reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
