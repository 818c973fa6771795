/*
 * Holds typed references to the six child views of the view_price_popup layout, under a
 * FrameLayout root. The inflate methods inflate the layout and pass its root to bind. bind looks
 * up textview, textview1, tvEndTime, tvReset, tvStartTime and tvSure in that order. It returns a
 * binding only when all six exist, and otherwise throws naming the first missing id.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class ViewPricePopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview1;

  /**
   * Though prefixed tv, tvEndTime and tvStartTime are AppCompatEditText, so they accept typed
   * input rather than only showing text.
   */
  @NonNull
  public final AppCompatEditText tvEndTime;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatEditText tvStartTime;

  @NonNull
  public final AppCompatTextView tvSure;

  public ViewPricePopupBinding(@NonNull FrameLayout rootView, @NonNull TextView textview,
      @NonNull TextView textview1, @NonNull AppCompatEditText tvEndTime,
      @NonNull AppCompatTextView tvReset, @NonNull AppCompatEditText tvStartTime,
      @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.textview = textview;
    this.textview1 = textview1;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPricePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPricePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens in the explicit addView.
    // That call requires a non-null parent.
    View root = inflater.inflate(R.layout.view_price_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPricePopupBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvReset is missing, textview, textview1 and tvEndTime are found, id is left at
    // R.id.tvReset, and the break jumps past the return. The exception then names tvReset, and
    // tvStartTime and tvSure are never looked up.
    missingId: {
      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = rootView.findViewById(id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatEditText tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvReset;
      AppCompatTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatEditText tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ViewPricePopupBinding((FrameLayout) rootView, textview, textview1, tvEndTime,
          tvReset, tvStartTime, tvSure);
    }
    // The numeric id is converted to its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
