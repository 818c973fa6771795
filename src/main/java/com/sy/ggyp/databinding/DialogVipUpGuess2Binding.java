/*
 * Inflates or wraps the dialog_vip_up_guess2 layout and holds typed references to its root
 * ConstraintLayout, two image views and a text view. Both inflate methods end in bind, which looks
 * the children up by id in declaration order and builds the holder only when all three are found;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class DialogVipUpGuess2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imDismiss;

  @NonNull
  public final AppCompatImageView ivVipBg;

  @NonNull
  public final AppCompatTextView tvtitile;

  public DialogVipUpGuess2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imDismiss, @NonNull AppCompatImageView ivVipBg,
      @NonNull AppCompatTextView tvtitile) {
    this.rootView = rootView;
    this.imDismiss = imDismiss;
    this.ivVipBg = ivVipBg;
    this.tvtitile = tvtitile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipUpGuess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipUpGuess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so parent only lends layout params
    // unless attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_up_guess2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipUpGuess2Binding bind(@NonNull View rootView) {
    int id;
    // Each missing lookup breaks out with id still set to the view being sought, so if imDismiss
    // and ivVipBg exist but tvtitile does not, the error names tvtitile's resource.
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

      id = R.id.tvtitile;
      AppCompatTextView tvtitile = (AppCompatTextView) rootView.findViewById(id);
      if (tvtitile == null) {
        break missingId;
      }

      return new DialogVipUpGuess2Binding((ConstraintLayout) rootView, imDismiss, ivVipBg,
          tvtitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
