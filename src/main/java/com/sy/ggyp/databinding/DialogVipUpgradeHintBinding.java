/*
 * Inflates or wraps the dialog_vip_upgrade_hint layout and holds typed references to its root
 * ConstraintLayout, a close image and four text views. Both inflate methods delegate to bind,
 * which checks the children in the order imClose, tvDesc1, tvDesc2, tvOk, tvTime and builds the
 * holder only when all exist. A missing child ends binding with a NullPointerException carrying
 * the resource name of the first absent id, so no partial holder is ever returned.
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

public final class DialogVipUpgradeHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatTextView tvDesc1;

  @NonNull
  public final AppCompatTextView tvDesc2;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTime;

  public DialogVipUpgradeHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imClose, @NonNull AppCompatTextView tvDesc1,
      @NonNull AppCompatTextView tvDesc2, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout bind received, typed as such rather than as View.
    return rootView;
  }

  @NonNull
  public static DialogVipUpgradeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipUpgradeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this method alone decides on addView; a given parent still shapes the
    // root's layout params, and attachToParent true requires that parent be non-null.
    View root = inflater.inflate(R.layout.dialog_vip_upgrade_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipUpgradeHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imClose;
      AppCompatImageView imClose = (AppCompatImageView) rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      AppCompatTextView tvDesc1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      AppCompatTextView tvDesc2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = (AppCompatTextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogVipUpgradeHintBinding((ConstraintLayout) rootView, imClose, tvDesc1, tvDesc2,
          tvOk, tvTime);
    }
    // Reached only through a break, so id is the lookup that returned null; e.g. with imClose and
    // tvDesc1 found but tvDesc2 absent, tvDesc2's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
