/*
 * Holds typed references to the views of the view_head_me layout, so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and a caller may also pass an already
 * inflated root straight to bind. bind looks up each of the twelve required children by id in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws, naming the
 * first id it could not find. getRoot returns the top-level ConstraintLayout, which is the view a
 * caller adds to a parent or sets as content.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHeadMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imCircleHead;

  @NonNull
  public final AppCompatImageView imRefresh;

  @NonNull
  public final AppCompatImageView imVip;

  @NonNull
  public final AppCompatImageView imVipBg;

  @NonNull
  public final AppCompatImageView imVipStatus;

  @NonNull
  public final PubRecyclerview recMenu;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserSF;

  @NonNull
  public final AppCompatTextView tvVipDesc;

  @NonNull
  public final AppCompatTextView tvVipStatus;

  public ViewHeadMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imCircleHead, @NonNull AppCompatImageView imRefresh,
      @NonNull AppCompatImageView imVip, @NonNull AppCompatImageView imVipBg,
      @NonNull AppCompatImageView imVipStatus, @NonNull PubRecyclerview recMenu,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvUserSF,
      @NonNull AppCompatTextView tvVipDesc, @NonNull AppCompatTextView tvVipStatus) {
    this.rootView = rootView;
    this.imCircleHead = imCircleHead;
    this.imRefresh = imRefresh;
    this.imVip = imVip;
    this.imVipBg = imVipBg;
    this.imVipStatus = imVipStatus;
    this.recMenu = recMenu;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvUserSF = tvUserSF;
    this.tvVipDesc = tvVipDesc;
    this.tvVipStatus = tvVipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because the parent is only used here to build the
    // root's layout params and the add is done explicitly below. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_head_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadMeBinding bind(@NonNull View rootView) {
    // id always holds the lookup being tried. When a check fails, the break leaves the labelled
    // block with id still set to that view. For example, if imRefresh is absent, imCircleHead has
    // already been found, the message names imRefresh, and the ten later views are never searched.
    int id;
    missingId: {
      id = R.id.imCircleHead;
      CircleImageView imCircleHead = rootView.findViewById(id);
      if (imCircleHead == null) {
        break missingId;
      }

      id = R.id.imRefresh;
      AppCompatImageView imRefresh = rootView.findViewById(id);
      if (imRefresh == null) {
        break missingId;
      }

      id = R.id.imVip;
      AppCompatImageView imVip = rootView.findViewById(id);
      if (imVip == null) {
        break missingId;
      }

      id = R.id.imVipBg;
      AppCompatImageView imVipBg = rootView.findViewById(id);
      if (imVipBg == null) {
        break missingId;
      }

      id = R.id.imVipStatus;
      AppCompatImageView imVipStatus = rootView.findViewById(id);
      if (imVipStatus == null) {
        break missingId;
      }

      id = R.id.recMenu;
      PubRecyclerview recMenu = rootView.findViewById(id);
      if (recMenu == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      AppCompatTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUserSF;
      AppCompatTextView tvUserSF = rootView.findViewById(id);
      if (tvUserSF == null) {
        break missingId;
      }

      id = R.id.tvVipDesc;
      AppCompatTextView tvVipDesc = rootView.findViewById(id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      AppCompatTextView tvVipStatus = rootView.findViewById(id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ViewHeadMeBinding((ConstraintLayout) rootView, imCircleHead, imRefresh, imVip,
          imVipBg, imVipStatus, recMenu, tvCode, tvCopy, tvName, tvUserSF, tvVipDesc, tvVipStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
