/*
 * Holds typed references to the dialog_rec layout's close image, PubRecyclerview list and title
 * text under a ConstraintLayout root. Both inflate methods end in bind, which looks up the three
 * views in order and throws on the first missing one.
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
import com.sy.module_common_base.view.rec.PubRecyclerview;

public final class DialogRecBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imCLose;

  @NonNull
  public final PubRecyclerview rec;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DialogRecBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imCLose,
      @NonNull PubRecyclerview rec, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imCLose = imCLose;
    this.rec = rec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the XML root are ignored, and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView adds the view exactly once; the parent
    // still supplies layout parameters, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Example: if imCLose is found but rec is not, the break leaves id at R.id.rec, tvTitle is
    // never searched, and the message names rec.
    missingId: {
      id = R.id.imCLose;
      AppCompatImageView imCLose = rootView.findViewById(id);
      if (imCLose == null) {
        break missingId;
      }

      id = R.id.rec;
      PubRecyclerview rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRecBinding((ConstraintLayout) rootView, imCLose, rec, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
