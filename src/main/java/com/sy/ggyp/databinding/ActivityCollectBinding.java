/*
 * Binds the activity_collect layout's CustomTablayout and ViewPager2 to final fields and checks
 * both before returning. The inflate methods create the tree and hand it to bind, which finds
 * tabLayout first and viewPager2 second. It throws a NullPointerException naming the first ID that
 * is not found. The root must be a ConstraintLayout, because it is cast without a check.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sy.ggyp.R;
import com.sy.ggyp.function.grouplist.view.CustomTablayout;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTablayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTablayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, and parent is
    // used only for layout parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    int id;
    // If tabLayout is missing, id stays at R.id.tabLayout and viewPager2 is never looked up.
    missingId: {
      id = R.id.tabLayout;
      CustomTablayout tabLayout = (CustomTablayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityCollectBinding((ConstraintLayout) rootView, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
