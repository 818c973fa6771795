/*
 * Binds the view_share_wxcircle layout: a LinearLayoutCompat root with two image views, imBmp and
 * imCode. The inflate methods inflate the layout and pass its root to bind. bind finds both
 * children by id, imBmp first, and returns the binding only if both exist. Otherwise it throws
 * naming the first id that was absent.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.ggyp.function.gooddetail.view.TopCropImageView;

public final class ViewShareWxcircleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as TopCropImageView, so the layout element with this id must be that class or a
   * subclass. Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final TopCropImageView imBmp;

  @NonNull
  public final AppCompatImageView imCode;

  public ViewShareWxcircleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TopCropImageView imBmp, @NonNull AppCompatImageView imCode) {
    this.rootView = rootView;
    this.imBmp = imBmp;
    this.imCode = imCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareWxcircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareWxcircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is the explicit addView. That call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_share_wxcircle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareWxcircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imBmp is checked before imCode. If both are missing, only imBmp is reported, because the
      // break leaves id at R.id.imBmp.
      id = R.id.imBmp;
      TopCropImageView imBmp = rootView.findViewById(id);
      if (imBmp == null) {
        break missingId;
      }

      id = R.id.imCode;
      AppCompatImageView imCode = rootView.findViewById(id);
      if (imCode == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ViewShareWxcircleBinding((LinearLayoutCompat) rootView, imBmp, imCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
