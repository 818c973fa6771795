/*
 * Inflates or wraps the dialog_vip_up_guess layout and exposes its root ConstraintLayout with two
 * image views, imDismiss and ivVipBg. The inflate methods hand the root to bind, which requires
 * both children and throws a NullPointerException with the resource name of the first one missing.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class DialogVipUpGuessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imDismiss;

  @NonNull
  public final AppCompatImageView ivVipBg;

  public DialogVipUpGuessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imDismiss, @NonNull AppCompatImageView ivVipBg) {
    this.rootView = rootView;
    this.imDismiss = imDismiss;
    this.ivVipBg = ivVipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipUpGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipUpGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_up_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipUpGuessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imDismiss then ivVipBg; if both are missing only imDismiss is reported, because
    // the block exits at the first null with id unchanged.
    missingId: {
      id = R.id.imDismiss;
      AppCompatImageView imDismiss = (AppCompatImageView) rootView.findViewById(id);
      if (imDismiss == null) {
        break missingId;
      }

      id = R.id.ivVipBg;
      AppCompatImageView ivVipBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivVipBg == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogVipUpGuessBinding((ConstraintLayout) rootView, imDismiss, ivVipBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
