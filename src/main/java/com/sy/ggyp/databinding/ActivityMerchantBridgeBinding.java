/*
 * Binds the merchant-bridge activity layout to typed view references so callers reach its views
 * without repeated lookups. Callers use one of the two inflate methods, or bind on an already
 * inflated view. Both inflate paths end in bind, which looks up every required view under the root
 * and hands them all to the constructor. The resulting object holds only final references, so it
 * shares no mutable state and needs no further calls before use.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.ggyp.function.merchantbridge.view.AutoScrollRecyclerview;
import com.sy.ggyp.function.merchantbridge.view.LoopScrollAvatar;
import com.sy.module_common_base.view.rec.PubRecyclerview;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance is built only through bind after all 28 child views are found, so no field is ever
 * left null by this class.
 */
public final class ActivityMerchantBridgeBinding implements ViewBinding {
  /**
   * Holds the inflated layout's top view, which getRoot returns; bind casts the passed root to
   * ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctBar;

  @NonNull
  public final ConstraintLayout ctBtom;

  @NonNull
  public final ConstraintLayout ctHead;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final CircleImageView imHead;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llDesc;

  @NonNull
  public final LinearLayoutCompat llGood;

  @NonNull
  public final LinearLayoutCompat llRec;

  @NonNull
  public final LoopScrollAvatar loopAvatar;

  @NonNull
  public final NestedScrollView nestScroolView;

  @NonNull
  public final PubRecyclerview recGoodIm;

  @NonNull
  public final AutoScrollRecyclerview recHead;

  @NonNull
  public final PubRecyclerview recIm;

  @NonNull
  public final PubRecyclerview recTag;

  @NonNull
  public final AppCompatTextView tvAbortime;

  @NonNull
  public final AppCompatTextView tvConct;

  @NonNull
  public final AppCompatTextView tvContactNum;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGoodDesc;

  @NonNull
  public final AppCompatTextView tvGoodTitle;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvHint3;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRelease;

  @NonNull
  public final AppCompatTextView tvReleaseTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view as passed, with no lookups or checks; bind is the path that guarantees the
   * arguments are non-null and of the declared types.
   */
  public ActivityMerchantBridgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctBar, @NonNull ConstraintLayout ctBtom,
      @NonNull ConstraintLayout ctHead, @NonNull AppCompatImageView imBack,
      @NonNull CircleImageView imHead, @NonNull View line, @NonNull LinearLayoutCompat llDesc,
      @NonNull LinearLayoutCompat llGood, @NonNull LinearLayoutCompat llRec,
      @NonNull LoopScrollAvatar loopAvatar, @NonNull NestedScrollView nestScroolView,
      @NonNull PubRecyclerview recGoodIm, @NonNull AutoScrollRecyclerview recHead,
      @NonNull PubRecyclerview recIm, @NonNull PubRecyclerview recTag,
      @NonNull AppCompatTextView tvAbortime, @NonNull AppCompatTextView tvConct,
      @NonNull AppCompatTextView tvContactNum, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvGoodDesc, @NonNull AppCompatTextView tvGoodTitle,
      @NonNull AppCompatTextView tvHint1, @NonNull AppCompatTextView tvHint3,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRelease, @NonNull AppCompatTextView tvReleaseTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ctBar = ctBar;
    this.ctBtom = ctBtom;
    this.ctHead = ctHead;
    this.imBack = imBack;
    this.imHead = imHead;
    this.line = line;
    this.llDesc = llDesc;
    this.llGood = llGood;
    this.llRec = llRec;
    this.loopAvatar = loopAvatar;
    this.nestScroolView = nestScroolView;
    this.recGoodIm = recGoodIm;
    this.recHead = recHead;
    this.recIm = recIm;
    this.recTag = recTag;
    this.tvAbortime = tvAbortime;
    this.tvConct = tvConct;
    this.tvContactNum = tvContactNum;
    this.tvDesc = tvDesc;
    this.tvGoodDesc = tvGoodDesc;
    this.tvGoodTitle = tvGoodTitle;
    this.tvHint1 = tvHint1;
    this.tvHint3 = tvHint3;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRelease = tvRelease;
    this.tvReleaseTime = tvReleaseTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top view that an activity would pass to setContentView, narrowed from View to
   * ConstraintLayout by the covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the layout is inflated without
   * parent layout params and left detached.
   */
  @NonNull
  public static ActivityMerchantBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params during inflation; attachToParent decides whether the new root is
   * also added to it. Passing true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityMerchantBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachRoot false, so the returned value is the layout's own root rather
    // than the parent; bind relies on that root being the ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_merchant_bridge, parent, false);
    // Attachment happens here by hand after inflation instead of through the inflater, keeping
    // root pointing at the layout's view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view hierarchy, whether inflated here or elsewhere, as long as it contains every
   * required ID; each lookup searches the root and its descendants.
   */
  @NonNull
  public static ActivityMerchantBridgeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block: each lookup breaks out on null, skipping the constructor call and falling
    // through to the error path below, so only the first missing view is reported and later IDs
    // are not checked.
    missingId: {
      // Lookups run in a fixed order; the cast on each result means a view with the right ID but
      // the wrong class fails with ClassCastException rather than the missing-view error.
      id = R.id.ctBar;
      ConstraintLayout ctBar = (ConstraintLayout) rootView.findViewById(id);
      if (ctBar == null) {
        break missingId;
      }

      id = R.id.ctBtom;
      ConstraintLayout ctBtom = (ConstraintLayout) rootView.findViewById(id);
      if (ctBtom == null) {
        break missingId;
      }

      id = R.id.ctHead;
      ConstraintLayout ctHead = (ConstraintLayout) rootView.findViewById(id);
      if (ctHead == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = (AppCompatImageView) rootView.findViewById(id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imHead;
      CircleImageView imHead = (CircleImageView) rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as plain View, so no cast is applied and any view class with this ID is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayoutCompat llDesc = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llGood;
      LinearLayoutCompat llGood = (LinearLayoutCompat) rootView.findViewById(id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.llRec;
      LinearLayoutCompat llRec = (LinearLayoutCompat) rootView.findViewById(id);
      if (llRec == null) {
        break missingId;
      }

      // Resource ID is loop_avatar while the field is loopAvatar, so renaming the ID in the layout
      // must be matched here rather than by the field name.
      id = R.id.loop_avatar;
      LoopScrollAvatar loopAvatar = (LoopScrollAvatar) rootView.findViewById(id);
      if (loopAvatar == null) {
        break missingId;
      }

      id = R.id.nestScroolView;
      NestedScrollView nestScroolView = (NestedScrollView) rootView.findViewById(id);
      if (nestScroolView == null) {
        break missingId;
      }

      id = R.id.recGoodIm;
      PubRecyclerview recGoodIm = (PubRecyclerview) rootView.findViewById(id);
      if (recGoodIm == null) {
        break missingId;
      }

      id = R.id.recHead;
      // recHead expects AutoScrollRecyclerview, unlike recGoodIm, recIm and recTag, which expect
      // PubRecyclerview.
      AutoScrollRecyclerview recHead = (AutoScrollRecyclerview) rootView.findViewById(id);
      if (recHead == null) {
        break missingId;
      }

      id = R.id.recIm;
      PubRecyclerview recIm = (PubRecyclerview) rootView.findViewById(id);
      if (recIm == null) {
        break missingId;
      }

      id = R.id.recTag;
      PubRecyclerview recTag = (PubRecyclerview) rootView.findViewById(id);
      if (recTag == null) {
        break missingId;
      }

      id = R.id.tvAbortime;
      AppCompatTextView tvAbortime = (AppCompatTextView) rootView.findViewById(id);
      if (tvAbortime == null) {
        break missingId;
      }

      id = R.id.tvConct;
      AppCompatTextView tvConct = (AppCompatTextView) rootView.findViewById(id);
      if (tvConct == null) {
        break missingId;
      }

      id = R.id.tvContactNum;
      AppCompatTextView tvContactNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvContactNum == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodDesc;
      AppCompatTextView tvGoodDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodTitle;
      AppCompatTextView tvGoodTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      AppCompatTextView tvHint1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint3;
      AppCompatTextView tvHint3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      AppCompatTextView tvRelease = (AppCompatTextView) rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tvReleaseTime;
      AppCompatTextView tvReleaseTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root itself is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityMerchantBridgeBinding((ConstraintLayout) rootView, ctBar, ctBtom, ctHead,
          imBack, imHead, line, llDesc, llGood, llRec, loopAvatar, nestScroolView, recGoodIm,
          recHead, recIm, recTag, tvAbortime, tvConct, tvContactNum, tvDesc, tvGoodDesc,
          tvGoodTitle, tvHint1, tvHint3, tvName, tvPrice, tvRelease, tvReleaseTime, tvTitle);
    }
    // Converts the failing numeric ID into its resource name; for example, if tvPrice is absent,
    // id still holds R.id.tvPrice and the name ends in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with the readable name appended, so the
    // failure points at the layout entry rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
