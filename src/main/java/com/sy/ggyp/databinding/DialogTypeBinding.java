/*
 * Holds typed references to the dialog_type_ layout's PubRecyclerview list and two text views
 * under a ConstraintLayout root. Inflation and binding follow one path: inflate builds the tree,
 * and bind finds the three children in order and either returns the holder or throws with the
 * first missing view's resource name.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.module_common_base.view.rec.PubRecyclerview;

public final class DialogTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PubRecyclerview recType;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvtitle;

  public DialogTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PubRecyclerview recType, @NonNull AppCompatTextView tvCancle,
      @NonNull AppCompatTextView tvtitle) {
    this.rootView = rootView;
    this.recType = recType;
    this.tvCancle = tvCancle;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent true the view is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_type_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // recType is checked first, so when the list and a text view are both missing, only recType is
    // named.
    missingId: {
      id = R.id.recType;
      PubRecyclerview recType = rootView.findViewById(id);
      if (recType == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      AppCompatTextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      AppCompatTextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      return new DialogTypeBinding((ConstraintLayout) rootView, recType, tvCancle, tvtitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
