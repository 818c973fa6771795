/*
 * Inflates activity_up_sell_code, or wraps an existing view, and exposes its root ConstraintLayout
 * plus twenty-four child views as final fields. The children include text, image and edit views, a
 * PubRecyclerview and nested layouts. inflate always ends in bind, which resolves the children one
 * by one in a fixed order and stops at the first one missing, throwing with that id's resource
 * name. The constructor only stores references and checks nothing, so a caller using it directly
 * must supply every view itself.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.module_common_base.view.rec.PubRecyclerview;

/**
 * Every field is final and set once from bind's lookups. If a child view is later replaced in the
 * tree, these fields still point to the old view.
 */
public final class ActivityUpSellCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatImageView imAdd;

  @NonNull
  public final AppCompatImageView imC;

  @NonNull
  public final AppCompatImageView imL;

  @NonNull
  public final AppCompatImageView imR;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final PubRecyclerview recGroup;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvDesc1;

  @NonNull
  public final AppCompatTextView tvDesc2;

  @NonNull
  public final AppCompatTextView tvDesc3;

  @NonNull
  public final AppCompatTextView tvGroupNameHint;

  @NonNull
  public final AppCompatTextView tvHowSell;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvSearchHint;

  @NonNull
  public final AppCompatTextView tvSellCodeDescHint;

  @NonNull
  public final AppCompatTextView tvSellCodeHint;

  @NonNull
  public final AppCompatTextView tvUpRecord;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBgLine;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  @NonNull
  public final View viewBtn;

  @NonNull
  public final ConstraintLayout viewCenter;

  /**
   * bind's final call must pass the arguments in exactly this order. Many of them share the type
   * AppCompatTextView, so swapping two would still compile but would wire views to the wrong
   * fields.
   */
  public ActivityUpSellCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText et, @NonNull AppCompatImageView imAdd,
      @NonNull AppCompatImageView imC, @NonNull AppCompatImageView imL,
      @NonNull AppCompatImageView imR, @NonNull AppCompatImageView ivDelete,
      @NonNull LinearLayoutCompat llAdd, @NonNull PubRecyclerview recGroup,
      @NonNull AppCompatTextView tvCancle, @NonNull AppCompatTextView tvDesc1,
      @NonNull AppCompatTextView tvDesc2, @NonNull AppCompatTextView tvDesc3,
      @NonNull AppCompatTextView tvGroupNameHint, @NonNull AppCompatTextView tvHowSell,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvSearchHint,
      @NonNull AppCompatTextView tvSellCodeDescHint, @NonNull AppCompatTextView tvSellCodeHint,
      @NonNull AppCompatTextView tvUpRecord, @NonNull View view, @NonNull View viewBgLine,
      @NonNull LinearLayoutCompat viewBottom, @NonNull View viewBtn,
      @NonNull ConstraintLayout viewCenter) {
    this.rootView = rootView;
    this.et = et;
    this.imAdd = imAdd;
    this.imC = imC;
    this.imL = imL;
    this.imR = imR;
    this.ivDelete = ivDelete;
    this.llAdd = llAdd;
    this.recGroup = recGroup;
    this.tvCancle = tvCancle;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvGroupNameHint = tvGroupNameHint;
    this.tvHowSell = tvHowSell;
    this.tvOk = tvOk;
    this.tvSearchHint = tvSearchHint;
    this.tvSellCodeDescHint = tvSellCodeDescHint;
    this.tvSellCodeHint = tvSellCodeHint;
    this.tvUpRecord = tvUpRecord;
    this.view = view;
    this.viewBgLine = viewBgLine;
    this.viewBottom = viewBottom;
    this.viewBtn = viewBtn;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpSellCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without parent layout params, so
    // the caller must place getRoot into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpSellCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the layout's own top view and not the
    // parent. parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_up_sell_code, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpSellCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run in a fixed order, and the first failure breaks out of this block. For
    // example, if both tvOk and viewBtn are absent, the break at tvOk fires first, the message
    // names tvOk, and viewBtn is never looked up.
    missingId: {
      id = R.id.et;
      // findViewById searches rootView and all its descendants. A view that has this id but a
      // different type throws ClassCastException at this assignment instead of being reported as
      // missing.
      AppCompatEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.imAdd;
      AppCompatImageView imAdd = rootView.findViewById(id);
      if (imAdd == null) {
        break missingId;
      }

      id = R.id.imC;
      AppCompatImageView imC = rootView.findViewById(id);
      if (imC == null) {
        break missingId;
      }

      id = R.id.imL;
      AppCompatImageView imL = rootView.findViewById(id);
      if (imL == null) {
        break missingId;
      }

      id = R.id.imR;
      AppCompatImageView imR = rootView.findViewById(id);
      if (imR == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayoutCompat llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.recGroup;
      // recGroup is typed as PubRecyclerview, so a view of any other class under this id fails the
      // implicit cast rather than returning null.
      PubRecyclerview recGroup = rootView.findViewById(id);
      if (recGroup == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      AppCompatTextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      AppCompatTextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      AppCompatTextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      AppCompatTextView tvDesc3 = rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvGroupNameHint;
      AppCompatTextView tvGroupNameHint = rootView.findViewById(id);
      if (tvGroupNameHint == null) {
        break missingId;
      }

      id = R.id.tvHowSell;
      AppCompatTextView tvHowSell = rootView.findViewById(id);
      if (tvHowSell == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      AppCompatTextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tvSellCodeDescHint;
      AppCompatTextView tvSellCodeDescHint = rootView.findViewById(id);
      if (tvSellCodeDescHint == null) {
        break missingId;
      }

      id = R.id.tvSellCodeHint;
      AppCompatTextView tvSellCodeHint = rootView.findViewById(id);
      if (tvSellCodeHint == null) {
        break missingId;
      }

      id = R.id.tvUpRecord;
      AppCompatTextView tvUpRecord = rootView.findViewById(id);
      if (tvUpRecord == null) {
        break missingId;
      }

      id = R.id.view;
      // This lookup and the ones for viewBgLine and viewBtn are typed as plain View, so any widget
      // carrying these ids passes the check.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBgLine;
      View viewBgLine = rootView.findViewById(id);
      if (viewBgLine == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayoutCompat viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      View viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      // findViewById checks rootView itself before its children, so viewCenter would be the root
      // only if the root carried this id.
      ConstraintLayout viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      // rootView is cast here without a check. A root that is not a ConstraintLayout throws
      // ClassCastException even after all twenty-four lookups have succeeded.
      return new ActivityUpSellCodeBinding((ConstraintLayout) rootView, et, imAdd, imC, imL, imR,
          ivDelete, llAdd, recGroup, tvCancle, tvDesc1, tvDesc2, tvDesc3, tvGroupNameHint,
          tvHowSell, tvOk, tvSearchHint, tvSellCodeDescHint, tvSellCodeHint, tvUpRecord, view,
          viewBgLine, viewBottom, viewBtn, viewCenter);
    }
    // id still holds the lookup that failed, and getResourceName converts it into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
