/*
 * Holds typed references to the close image, PubRecyclerview list and hint image of the
 * dialog_rec_help_sell_group layout under a ConstraintLayout root. The layout resource name
 * differs from the class name, so search for usages by that resource name. Both inflate methods
 * funnel into bind, which either returns the filled holder or throws for the first view it cannot
 * find.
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
import com.sy.module_common_base.view.rec.PubRecyclerview;

public final class DialogRecIxviLinGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final PubRecyclerview rec;

  /**
   * Declared and looked up as an AppCompatImageView, so code using this field gets image methods
   * rather than text methods.
   */
  @NonNull
  public final AppCompatImageView tvSellcodeHint;

  public DialogRecIxviLinGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imClose, @NonNull PubRecyclerview rec,
      @NonNull AppCompatImageView tvSellcodeHint) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.rec = rec;
    this.tvSellcodeHint = tvSellcodeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecIxviLinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecIxviLinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rec_help_sell_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecIxviLinGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The three IDs are tried in the order imClose, rec, tvSellcodeHint; the first null result
    // exits the block with id still set to that ID.
    missingId: {
      id = R.id.imClose;
      AppCompatImageView imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.rec;
      PubRecyclerview rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.tvSellcodeHint;
      AppCompatImageView tvSellcodeHint = rootView.findViewById(id);
      if (tvSellcodeHint == null) {
        break missingId;
      }

      return new DialogRecIxviLinGroupBinding((ConstraintLayout) rootView, imClose, rec,
          tvSellcodeHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
