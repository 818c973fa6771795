/*
 * Holds the ConstraintLayout root of R.layout.adapter_me_item and no child views. The one-argument
 * inflate passes a null parent, so the layout is inflated without parent layout params. The
 * three-argument form uses the given parent for those params and adds the view itself only when
 * asked.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class AdapterMeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdapterMeItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeItemBinding bind(@NonNull View rootView) {
    // This check runs despite the @NonNull annotation, so a null view fails here with the message
    // rootView rather than yielding a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterMeItemBinding((ConstraintLayout) rootView);
  }
}
