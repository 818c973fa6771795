/*
 * Holds typed references to the dialog_share layout: two LinearLayoutCompat containers and three
 * text views under a ConstraintLayout root. Either inflate method builds the view tree and passes
 * it to bind, which finds the five children in field order and returns the holder, or throws
 * naming the first absent ID.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llwx;

  @NonNull
  public final LinearLayoutCompat llwxCircle;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvWx;

  @NonNull
  public final AppCompatTextView tvWxCircle;

  public DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llwx, @NonNull LinearLayoutCompat llwxCircle,
      @NonNull AppCompatTextView tvCancle, @NonNull AppCompatTextView tvWx,
      @NonNull AppCompatTextView tvWxCircle) {
    this.rootView = rootView;
    this.llwx = llwx;
    this.llwxCircle = llwxCircle;
    this.tvCancle = tvCancle;
    this.tvWx = tvWx;
    this.tvWxCircle = tvWxCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by addView instead, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // If tvWx were missing, the lookups of llwx, llwxCircle and tvCancle would already have
    // succeeded, the block would exit with id equal to R.id.tvWx, and tvWxCircle would not be
    // searched.
    missingId: {
      id = R.id.llwx;
      // findViewById's result is cast to the declared type at each assignment, so a layout element
      // of another class fails here with ClassCastException rather than breaking out.
      LinearLayoutCompat llwx = rootView.findViewById(id);
      if (llwx == null) {
        break missingId;
      }

      id = R.id.llwxCircle;
      LinearLayoutCompat llwxCircle = rootView.findViewById(id);
      if (llwxCircle == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      AppCompatTextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvWx;
      AppCompatTextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tvWxCircle;
      AppCompatTextView tvWxCircle = rootView.findViewById(id);
      if (tvWxCircle == null) {
        break missingId;
      }

      return new DialogShareBinding((ConstraintLayout) rootView, llwx, llwxCircle, tvCancle, tvWx,
          tvWxCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
