/*
 * Holds typed references to the root ConstraintLayout of the activity_main layout and five of its
 * children: a container, a TabLayout, two text views and a ViewPager2. inflate produces the tree
 * and passes it to bind, which looks each child up by id and constructs the object only if all
 * five exist with the expected classes. Otherwise bind throws a NullPointerException naming the
 * first absent id.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sy.ggyp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctVip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvVipStatus;

  /**
   * ViewPager2 is cast from the view under the viewPager id, so that element must be a ViewPager2;
   * the TabLayout field likewise needs the Material TabLayout class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the views without any lookup or check; bind is where they are found and verified.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctVip,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvVipStatus, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ctVip = ctVip;
    this.tabLayout = tabLayout;
    this.tvLevel = tvLevel;
    this.tvVipStatus = tvVipStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached with addView only when asked, so a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id at the first view not found. If
    // viewPager is absent, ctVip, tabLayout, tvLevel and tvVipStatus are found and the error names
    // viewPager.
    missingId: {
      id = R.id.ctVip;
      ConstraintLayout ctVip = (ConstraintLayout) rootView.findViewById(id);
      if (ctVip == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = (AppCompatTextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      AppCompatTextView tvVipStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new ActivityMainBinding((ConstraintLayout) rootView, ctVip, tabLayout, tvLevel,
          tvVipStatus, viewPager);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
