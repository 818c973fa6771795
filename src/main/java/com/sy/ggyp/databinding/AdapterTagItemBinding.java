/*
 * Binds the adapter_tag_item layout, whose root is itself a single AppCompatTextView, so no child
 * lookup is needed. bind casts the given view and stores it in both rootView and tVtag, which
 * therefore refer to the same object.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class AdapterTagItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tVtag;

  public AdapterTagItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tVtag) {
    this.rootView = rootView;
    this.tVtag = tVtag;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTagItemBinding bind(@NonNull View rootView) {
    // This is one of two failure paths: a null root throws a NullPointerException with the message
    // rootView, and a view of any other type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tVtag = (AppCompatTextView) rootView;

    return new AdapterTagItemBinding((AppCompatTextView) rootView, tVtag);
  }
}
