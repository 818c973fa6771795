/*
 * Holds the views of the adapter_group_name_item layout: two image views, two LinearLayouts and
 * two text views under a ConstraintLayout root. inflate builds the tree from the layout and passes
 * its root to bind, and bind can also wrap a tree built elsewhere. bind looks up each child by ID
 * in a fixed order, then calls the constructor. It throws a NullPointerException naming the first
 * ID it could not find, so no binding is ever built with a missing view.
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
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class AdapterGroupNameItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imHead;

  @NonNull
  public final AppCompatImageView imHead1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvName1;

  /**
   * Keeps the given views as they are, with no checks of its own.
   */
  public AdapterGroupNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imHead, @NonNull AppCompatImageView imHead1,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvName1) {
    this.rootView = rootView;
    this.imHead = imHead;
    this.imHead1 = imHead1;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvName = tvName;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent set the layout params without the inflater
    // adding the view. A manual add follows only when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.adapter_group_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupNameItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw, with id still set to
    // the ID that failed.
    missingId: {
      id = R.id.imHead;
      AppCompatImageView imHead = rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.imHead1;
      AppCompatImageView imHead1 = rootView.findViewById(id);
      if (imHead1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      AppCompatTextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      // ClassCastException follows if the root passed to bind is not a ConstraintLayout.
      return new AdapterGroupNameItemBinding((ConstraintLayout) rootView, imHead, imHead1, ll1, ll2,
          tvName, tvName1);
    }
    // The full resource name, not the bare integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
