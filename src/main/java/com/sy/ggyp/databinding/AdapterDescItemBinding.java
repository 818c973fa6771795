/*
 * Wraps the adapter_desc_item layout, whose root is a LinearLayout; no child views are looked up,
 * so the binding holds only the root. inflate passes the inflated root to bind, which checks it
 * for null and casts it.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class AdapterDescItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AdapterDescItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, so the view handed to bind is always the layout
    // root, never the parent.
    View root = inflater.inflate(R.layout.adapter_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDescItemBinding bind(@NonNull View rootView) {
    // With no child lookups nothing else would dereference rootView, and casting null succeeds, so
    // without this check a null root would yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterDescItemBinding((LinearLayout) rootView);
  }
}
