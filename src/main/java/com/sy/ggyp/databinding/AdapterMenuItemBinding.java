/*
 * Binds R.layout.adapter_menu_item to typed references for its image view im and its text views
 * tvMenu and tvPoint. inflate creates the tree and hands the root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all three are found. Otherwise it
 * throws a NullPointerException naming the absent id.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class AdapterMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView im;

  @NonNull
  public final AppCompatTextView tvMenu;

  @NonNull
  public final AppCompatTextView tvPoint;

  public AdapterMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView im, @NonNull AppCompatTextView tvMenu,
      @NonNull AppCompatTextView tvPoint) {
    this.rootView = rootView;
    this.im = im;
    this.tvMenu = tvMenu;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMenuItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, while id still
    // holds the id just tried; if tvMenu and tvPoint were both absent, the message would name
    // tvMenu, the earlier lookup.
    missingId: {
      id = R.id.im;
      AppCompatImageView im = (AppCompatImageView) rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      AppCompatTextView tvMenu = (AppCompatTextView) rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = (AppCompatTextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // three children were found.
      return new AdapterMenuItemBinding((ConstraintLayout) rootView, im, tvMenu, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
