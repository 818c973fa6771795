/*
 * Holds typed references to the views of the activity_vip layout, so callers can reach them
 * without looking each one up. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every required child by id in a fixed order. It then either hands all of
 * them to the constructor or throws for the first one that is absent. The resulting object keeps
 * the same view objects in final fields for as long as it lives, and getRoot returns the layout's
 * top-level ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.module_common_base.view.rec.PubRecyclerview;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field points at a view from one inflated tree. Some fields whose names begin with tv
 * hold AppCompatImageView objects, not text views: tvRecTitle, tvVipTitleHint and tvothetHint.
 * Code using them must treat them as images.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is the same object bind received, cast to
   * ConstraintLayout, and it is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctBar;

  @NonNull
  public final ConstraintLayout ctBuy;

  @NonNull
  public final ConstraintLayout ctOther;

  @NonNull
  public final ConstraintLayout ctRec;

  @NonNull
  public final ConstraintLayout ctUserInfo;

  @NonNull
  public final AppCompatImageView im;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final CircleImageView imHead;

  @NonNull
  public final AppCompatImageView imOtherFun1;

  @NonNull
  public final AppCompatImageView imOtherFun2;

  @NonNull
  public final AppCompatImageView imVip;

  @NonNull
  public final AppCompatImageView imVipStatus;

  @NonNull
  public final NestedScrollView nestScroolView;

  /**
   * List view from the shared common module. The binding only holds the reference, so adapters and
   * layout managers are set on it elsewhere.
   */
  @NonNull
  public final PubRecyclerview recVip;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvChildAccount;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvLook;

  @NonNull
  public final AppCompatTextView tvMyVipStatus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatImageView tvRecTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvToFun;

  @NonNull
  public final AppCompatTextView tvToInvit;

  @NonNull
  public final AppCompatImageView tvVipTitleHint;

  @NonNull
  public final AppCompatTextView tvotherDesc1;

  @NonNull
  public final AppCompatTextView tvotherDesc2;

  @NonNull
  public final AppCompatTextView tvotherFun1;

  @NonNull
  public final AppCompatTextView tvotherFun2;

  @NonNull
  public final AppCompatImageView tvothetHint;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine;

  /**
   * Stores the references as given, without any checks. Only bind verifies that each one was
   * found, so a caller using this constructor directly is responsible for passing non-null views
   * from the same tree.
   */
  public ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctBar,
      @NonNull ConstraintLayout ctBuy, @NonNull ConstraintLayout ctOther,
      @NonNull ConstraintLayout ctRec, @NonNull ConstraintLayout ctUserInfo,
      @NonNull AppCompatImageView im, @NonNull AppCompatImageView imBack,
      @NonNull CircleImageView imHead, @NonNull AppCompatImageView imOtherFun1,
      @NonNull AppCompatImageView imOtherFun2, @NonNull AppCompatImageView imVip,
      @NonNull AppCompatImageView imVipStatus, @NonNull NestedScrollView nestScroolView,
      @NonNull PubRecyclerview recVip, @NonNull AppCompatTextView tvBuy,
      @NonNull AppCompatTextView tvChildAccount, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvLook, @NonNull AppCompatTextView tvMyVipStatus,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatImageView tvRecTitle,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvToFun,
      @NonNull AppCompatTextView tvToInvit, @NonNull AppCompatImageView tvVipTitleHint,
      @NonNull AppCompatTextView tvotherDesc1, @NonNull AppCompatTextView tvotherDesc2,
      @NonNull AppCompatTextView tvotherFun1, @NonNull AppCompatTextView tvotherFun2,
      @NonNull AppCompatImageView tvothetHint, @NonNull View view1, @NonNull View view2,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ctBar = ctBar;
    this.ctBuy = ctBuy;
    this.ctOther = ctOther;
    this.ctRec = ctRec;
    this.ctUserInfo = ctUserInfo;
    this.im = im;
    this.imBack = imBack;
    this.imHead = imHead;
    this.imOtherFun1 = imOtherFun1;
    this.imOtherFun2 = imOtherFun2;
    this.imVip = imVip;
    this.imVipStatus = imVipStatus;
    this.nestScroolView = nestScroolView;
    this.recVip = recVip;
    this.tvBuy = tvBuy;
    this.tvChildAccount = tvChildAccount;
    this.tvHint = tvHint;
    this.tvLook = tvLook;
    this.tvMyVipStatus = tvMyVipStatus;
    this.tvName = tvName;
    this.tvRecTitle = tvRecTitle;
    this.tvTime = tvTime;
    this.tvToFun = tvToFun;
    this.tvToInvit = tvToInvit;
    this.tvVipTitleHint = tvVipTitleHint;
    this.tvotherDesc1 = tvotherDesc1;
    this.tvotherDesc2 = tvotherDesc2;
    this.tvotherFun1 = tvotherFun1;
    this.tvotherFun2 = tvotherFun2;
    this.tvothetHint = tvothetHint;
    this.view1 = view1;
    this.view2 = view2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. The caller must attach getRoot() itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. Attaching separately below means inflate returns the layout's own root rather than the
    // parent, so bind always starts from the right view.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one produced by inflate. findViewById
   * searches rootView itself and its descendants, so every required child must lie inside that
   * tree.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest one is
      // reported. For example, with ctBar present and ctBuy absent, id is left at R.id.ctBuy and
      // the block exits before any later lookup runs.
      id = R.id.ctBar;
      ConstraintLayout ctBar = rootView.findViewById(id);
      if (ctBar == null) {
        break missingId;
      }

      id = R.id.ctBuy;
      ConstraintLayout ctBuy = rootView.findViewById(id);
      if (ctBuy == null) {
        break missingId;
      }

      id = R.id.ctOther;
      ConstraintLayout ctOther = rootView.findViewById(id);
      if (ctOther == null) {
        break missingId;
      }

      id = R.id.ctRec;
      ConstraintLayout ctRec = rootView.findViewById(id);
      if (ctRec == null) {
        break missingId;
      }

      id = R.id.ctUserInfo;
      ConstraintLayout ctUserInfo = rootView.findViewById(id);
      if (ctUserInfo == null) {
        break missingId;
      }

      id = R.id.im;
      AppCompatImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = rootView.findViewById(id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imHead;
      CircleImageView imHead = rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.imOtherFun1;
      AppCompatImageView imOtherFun1 = rootView.findViewById(id);
      if (imOtherFun1 == null) {
        break missingId;
      }

      id = R.id.imOtherFun2;
      AppCompatImageView imOtherFun2 = rootView.findViewById(id);
      if (imOtherFun2 == null) {
        break missingId;
      }

      id = R.id.imVip;
      AppCompatImageView imVip = rootView.findViewById(id);
      if (imVip == null) {
        break missingId;
      }

      id = R.id.imVipStatus;
      AppCompatImageView imVipStatus = rootView.findViewById(id);
      if (imVipStatus == null) {
        break missingId;
      }

      id = R.id.nestScroolView;
      NestedScrollView nestScroolView = rootView.findViewById(id);
      if (nestScroolView == null) {
        break missingId;
      }

      id = R.id.recVip;
      PubRecyclerview recVip = rootView.findViewById(id);
      if (recVip == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      AppCompatTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvChildAccount;
      AppCompatTextView tvChildAccount = rootView.findViewById(id);
      if (tvChildAccount == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLook;
      AppCompatTextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvMyVipStatus;
      AppCompatTextView tvMyVipStatus = rootView.findViewById(id);
      if (tvMyVipStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecTitle;
      // findViewById returns a generic view type, and the assignment casts it. If the view under
      // this id were not an AppCompatImageView, this line would throw ClassCastException rather
      // than the missing-view message.
      AppCompatImageView tvRecTitle = rootView.findViewById(id);
      if (tvRecTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToFun;
      AppCompatTextView tvToFun = rootView.findViewById(id);
      if (tvToFun == null) {
        break missingId;
      }

      id = R.id.tvToInvit;
      AppCompatTextView tvToInvit = rootView.findViewById(id);
      if (tvToInvit == null) {
        break missingId;
      }

      id = R.id.tvVipTitleHint;
      AppCompatImageView tvVipTitleHint = rootView.findViewById(id);
      if (tvVipTitleHint == null) {
        break missingId;
      }

      id = R.id.tvotherDesc1;
      AppCompatTextView tvotherDesc1 = rootView.findViewById(id);
      if (tvotherDesc1 == null) {
        break missingId;
      }

      id = R.id.tvotherDesc2;
      AppCompatTextView tvotherDesc2 = rootView.findViewById(id);
      if (tvotherDesc2 == null) {
        break missingId;
      }

      id = R.id.tvotherFun1;
      AppCompatTextView tvotherFun1 = rootView.findViewById(id);
      if (tvotherFun1 == null) {
        break missingId;
      }

      id = R.id.tvotherFun2;
      AppCompatTextView tvotherFun2 = rootView.findViewById(id);
      if (tvotherFun2 == null) {
        break missingId;
      }

      id = R.id.tvothetHint;
      AppCompatImageView tvothetHint = rootView.findViewById(id);
      if (tvothetHint == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the tree's root to be a
      // ConstraintLayout; any other root type fails here with ClassCastException, after all the
      // children were found.
      return new ActivityVipBinding((ConstraintLayout) rootView, ctBar, ctBuy, ctOther, ctRec,
          ctUserInfo, im, imBack, imHead, imOtherFun1, imOtherFun2, imVip, imVipStatus,
          nestScroolView, recVip, tvBuy, tvChildAccount, tvHint, tvLook, tvMyVipStatus, tvName,
          tvRecTitle, tvTime, tvToFun, tvToInvit, tvVipTitleHint, tvotherDesc1, tvotherDesc2,
          tvotherFun1, tvotherFun2, tvothetHint, view1, view2, viewLine);
    }
    // getResourceName returns the full name in package:type/entry form, so the ctBuy example
    // yields a message ending in id/ctBuy. If the id has no resource entry, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking a required view must catch
    // NullPointerException; no dedicated exception type is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
