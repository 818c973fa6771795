/*
 * Inflates or wraps the dialog_vip_num_view layout and keeps typed references to its root
 * ConstraintLayout and five child views, so callers reach them without repeated lookups. Both
 * inflate methods funnel into bind, which resolves each child by id in a fixed order and builds
 * the holder only when every lookup succeeds. The first absent id aborts with a
 * NullPointerException naming that resource. The fields are final, so the references never change
 * after construction.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class DialogVipNumViewBinding implements ViewBinding {
  /**
   * Root passed to bind; the cast there means a layout whose root is not a ConstraintLayout fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvUpVip;

  @NonNull
  public final AppCompatTextView tvhintTitle;

  public DialogVipNumViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imClose, @NonNull LinearLayoutCompat ll,
      @NonNull AppCompatTextView tvCancle, @NonNull AppCompatTextView tvUpVip,
      @NonNull AppCompatTextView tvhintTitle) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.ll = ll;
    this.tvCancle = tvCancle;
    this.tvUpVip = tvUpVip;
    this.tvhintTitle = tvhintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view below lets a non-null parent still supply
    // the root's layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_vip_num_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipNumViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so a break leaves it naming the first missing
    // view: with imClose found and tvCancle absent, the message names tvCancle's resource.
    missingId: {
      id = R.id.imClose;
      AppCompatImageView imClose = (AppCompatImageView) rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = (LinearLayoutCompat) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      AppCompatTextView tvCancle = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvUpVip;
      AppCompatTextView tvUpVip = (AppCompatTextView) rootView.findViewById(id);
      if (tvUpVip == null) {
        break missingId;
      }

      id = R.id.tvhintTitle;
      AppCompatTextView tvhintTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvhintTitle == null) {
        break missingId;
      }

      return new DialogVipNumViewBinding((ConstraintLayout) rootView, imClose, ll, tvCancle,
          tvUpVip, tvhintTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
