/*
 * Binds the activity_how_sell layout, whose root is a NestedScrollView; no child views are looked
 * up, so the object holds only that root.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class ActivityHowSellBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public ActivityHowSellBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_how_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowSellBinding bind(@NonNull View rootView) {
    // With no findViewById call here, a null root would otherwise pass straight to the
    // constructor, so it is rejected explicitly; the cast below still throws ClassCastException
    // for any other root class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityHowSellBinding((NestedScrollView) rootView);
  }
}
