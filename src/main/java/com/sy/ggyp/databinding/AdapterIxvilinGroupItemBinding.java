/*
 * Holds the adapter_ixvilin_group_item views so item code can use them without repeated lookups.
 * inflate builds the tree and passes the root to bind. bind finds imHead and then tvName by ID and
 * wraps them with the ConstraintLayout root.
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

/**
 * Binds R.layout.adapter_ixvilin_group_item. imHead and tvName are set once and never null when
 * built through bind.
 */
public final class AdapterIxvilinGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imHead;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Does no null checks itself; the guarantee in the class comment holds only because bind checks
   * each view before calling this.
   */
  public AdapterIxvilinGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imHead, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imHead = imHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIxvilinGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIxvilinGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; addView does it when attachToParent is true,
    // so a null parent is then not allowed.
    View root = inflater.inflate(R.layout.adapter_ixvilin_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIxvilinGroupItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // If imHead is missing, tvName is never looked up, and the message names imHead's ID.
    missingId: {
      id = R.id.imHead;
      AppCompatImageView imHead = rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterIxvilinGroupItemBinding((ConstraintLayout) rootView, imHead, tvName);
    }
    // Gives the message the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
