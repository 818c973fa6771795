/*
 * Holds typed references to the views of the dailog_common_base layout: three text views,
 * tvCancle, tvDesc and tvSure, and two untyped Views, viewline and viewlineCenter, under a
 * ConstraintLayout root. A caller inflates through either inflate method or calls bind on an
 * existing root; bind resolves the five ids in that order and builds the binding, and getRoot
 * later returns the root. A missing id aborts with a NullPointerException naming it, so bind
 * returns no partly filled binding.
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

public final class DailogCommonBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final View viewline;

  @NonNull
  public final View viewlineCenter;

  /**
   * Stores references only; because it is public, a caller may build a binding without bind, and
   * then nothing checks that the views come from one layout.
   */
  public DailogCommonBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancle, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvSure, @NonNull View viewline, @NonNull View viewlineCenter) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvDesc = tvDesc;
    this.tvSure = tvSure;
    this.viewline = viewline;
    this.viewlineCenter = viewlineCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogCommonBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogCommonBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens afterward and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dailog_common_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogCommonBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so a break leaves it naming the missing view, for example
    // R.id.viewline when the three text views are found but viewline is not.
    missingId: {
      id = R.id.tvCancle;
      AppCompatTextView tvCancle = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = (AppCompatTextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      id = R.id.viewlineCenter;
      View viewlineCenter = rootView.findViewById(id);
      if (viewlineCenter == null) {
        break missingId;
      }

      return new DailogCommonBaseBinding((ConstraintLayout) rootView, tvCancle, tvDesc, tvSure,
          viewline, viewlineCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
