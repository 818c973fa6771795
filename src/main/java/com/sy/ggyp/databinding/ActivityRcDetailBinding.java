/*
 * Finds each required view of the leader detail layout by id, checks that it is present, and keeps
 * them as final fields. inflate builds the layout and hands its root to bind. bind looks up the
 * views in field order, stops at the first missing one and throws, so a binding exists only when
 * every view was found. getRoot returns the view that bind was given.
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
import com.sy.ggyp.function.rc_detail.views.HistogramView;
import com.sy.ggyp.function.rc_detail.views.SectorView;
import com.sy.module_common_base.view.rec.PubRecyclerview;

/**
 * Holds the views of R.layout.activity_rc_detail, the leader detail screen: header, figures, the
 * two charts, the goods list and the help-sell button. Every field is non-null once bind returns,
 * because bind throws instead of building a partial binding.
 */
public final class ActivityRcDetailBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it was given to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctGoodContent;

  /**
   * Custom chart views: the layout must declare HistogramView and SectorView under these ids, or
   * the casts in bind throw.
   */
  @NonNull
  public final HistogramView histogramView;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imHead;

  @NonNull
  public final PubRecyclerview rec;

  @NonNull
  public final SectorView sectorView;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvErrorData;

  @NonNull
  public final AppCompatTextView tvErrorPrice;

  @NonNull
  public final AppCompatTextView tvErrorRec;

  @NonNull
  public final AppCompatTextView tvErrorsectorView;

  @NonNull
  public final AppCompatTextView tvIxviLin;

  @NonNull
  public final AppCompatTextView tvMember;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  @NonNull
  public final AppCompatTextView tvTotalNum1;

  @NonNull
  public final AppCompatTextView tvTotalNum2;

  @NonNull
  public final AppCompatTextView tvTotalNum3;

  @NonNull
  public final AppCompatTextView tvWithGroupNum;

  /**
   * Stores the views as given without checking them; the non-null contract is kept by bind, which
   * calls this only after every lookup has succeeded.
   */
  public ActivityRcDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctGoodContent, @NonNull HistogramView histogramView,
      @NonNull AppCompatImageView imBack, @NonNull AppCompatImageView imHead,
      @NonNull PubRecyclerview rec, @NonNull SectorView sectorView,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvErrorData, @NonNull AppCompatTextView tvErrorPrice,
      @NonNull AppCompatTextView tvErrorRec, @NonNull AppCompatTextView tvErrorsectorView,
      @NonNull AppCompatTextView tvIxviLin, @NonNull AppCompatTextView tvMember,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvService, @NonNull AppCompatTextView tvTop,
      @NonNull AppCompatTextView tvTotalNum, @NonNull AppCompatTextView tvTotalNum1,
      @NonNull AppCompatTextView tvTotalNum2, @NonNull AppCompatTextView tvTotalNum3,
      @NonNull AppCompatTextView tvWithGroupNum) {
    // Each parameter goes to the field of the same name. Many parameters share a type, so a
    // swapped order would still compile; reordering parameters means updating bind's constructor
    // call to match.
    this.rootView = rootView;
    this.ctGoodContent = ctGoodContent;
    this.histogramView = histogramView;
    this.imBack = imBack;
    this.imHead = imHead;
    this.rec = rec;
    this.sectorView = sectorView;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvErrorData = tvErrorData;
    this.tvErrorPrice = tvErrorPrice;
    this.tvErrorRec = tvErrorRec;
    this.tvErrorsectorView = tvErrorsectorView;
    this.tvIxviLin = tvIxviLin;
    this.tvMember = tvMember;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvTop = tvTop;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalNum1 = tvTotalNum1;
    this.tvTotalNum2 = tvTotalNum2;
    this.tvTotalNum3 = tvTotalNum3;
    this.tvWithGroupNum = tvWithGroupNum;
  }

  /**
   * The root passed to bind, which for inflate is the freshly inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached, and its layout_ attributes have no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout root bind expects; a true
    // attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_rc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw if the layout lacks one of the ids.
    return bind(root);
  }

  @NonNull
  public static ActivityRcDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the id of the view that
    // was missing.
    int id;
    // The first missing view breaks out, and the exception names it.
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match for the
      // id.
      id = R.id.ctGoodContent;
      // The cast throws ClassCastException if the view with this id has another class; null passes
      // the cast and is caught by the check below.
      ConstraintLayout ctGoodContent = (ConstraintLayout) rootView.findViewById(id);
      if (ctGoodContent == null) {
        // Jumps past the return to the error path after the block.
        break missingId;
      }

      // Each lookup sets id first, so a break leaves it naming this view.
      id = R.id.histogramView;
      HistogramView histogramView = (HistogramView) rootView.findViewById(id);
      if (histogramView == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = (AppCompatImageView) rootView.findViewById(id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imHead;
      AppCompatImageView imHead = (AppCompatImageView) rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.rec;
      PubRecyclerview rec = (PubRecyclerview) rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.sectorView;
      SectorView sectorView = (SectorView) rootView.findViewById(id);
      if (sectorView == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AppCompatTextView tvCity = (AppCompatTextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Ids are checked in field order, so a layout missing several views reports only the first
      // of them.
      id = R.id.tvErrorData;
      AppCompatTextView tvErrorData = (AppCompatTextView) rootView.findViewById(id);
      if (tvErrorData == null) {
        break missingId;
      }

      id = R.id.tvErrorPrice;
      AppCompatTextView tvErrorPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvErrorPrice == null) {
        break missingId;
      }

      id = R.id.tvErrorRec;
      AppCompatTextView tvErrorRec = (AppCompatTextView) rootView.findViewById(id);
      if (tvErrorRec == null) {
        break missingId;
      }

      id = R.id.tvErrorsectorView;
      AppCompatTextView tvErrorsectorView = (AppCompatTextView) rootView.findViewById(id);
      if (tvErrorsectorView == null) {
        break missingId;
      }

      id = R.id.tvIxviLin;
      AppCompatTextView tvIxviLin = (AppCompatTextView) rootView.findViewById(id);
      if (tvIxviLin == null) {
        break missingId;
      }

      id = R.id.tvMember;
      AppCompatTextView tvMember = (AppCompatTextView) rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = (AppCompatTextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvService;
      AppCompatTextView tvService = (AppCompatTextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvTop;
      AppCompatTextView tvTop = (AppCompatTextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // tvTotalNum through tvTotalNum3 are four separate views, each looked up and checked on its
      // own.
      id = R.id.tvTotalNum;
      AppCompatTextView tvTotalNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvTotalNum1;
      AppCompatTextView tvTotalNum1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalNum1 == null) {
        break missingId;
      }

      id = R.id.tvTotalNum2;
      AppCompatTextView tvTotalNum2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalNum2 == null) {
        break missingId;
      }

      id = R.id.tvTotalNum3;
      AppCompatTextView tvTotalNum3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalNum3 == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all 23 child views were found.
      id = R.id.tvWithGroupNum;
      AppCompatTextView tvWithGroupNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvWithGroupNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityRcDetailBinding((ConstraintLayout) rootView, ctGoodContent, histogramView,
          imBack, imHead, rec, sectorView, tvCity, tvDesc, tvErrorData, tvErrorPrice, tvErrorRec,
          tvErrorsectorView, tvIxviLin, tvMember, tvMobile, tvName, tvService, tvTop, tvTotalNum,
          tvTotalNum1, tvTotalNum2, tvTotalNum3, tvWithGroupNum);
    }
    // Turns the numeric id into its full resource name, such as one ending in :id/tvCity, for a
    // readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the throw ends bind, a layout change that removes or renames any of these ids fails
    // at the first bind, not later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
