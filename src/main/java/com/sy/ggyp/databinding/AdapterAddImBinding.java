/*
 * Binds the adapter_add_im layout, which exposes no child views by id, so the binding only wraps
 * its ConstraintLayout root. The inflate overloads and bind follow the same attach-then-bind path
 * as the other bindings.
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

public final class AdapterAddImBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdapterAddImBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_add_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddImBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id block. This check is the only guard
    // against a null argument, and it reports the problem by the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new AdapterAddImBinding((ConstraintLayout) rootView);
  }
}
