/*
 * Wraps the view tree inflated from the activity_good_shequ_detail layout and holds one typed,
 * non-null reference to each of fifteen child views plus the root. Callers either use one of the
 * two inflate methods, both of which end in bind, or pass an already inflated tree straight to
 * bind. bind looks up every child by id in a fixed order and builds the object only once all are
 * found, so a constructed instance reached through bind never holds a null field. Every field is
 * final and set once in the constructor, and getRoot returns the same ConstraintLayout that bind
 * was given.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.ggyp.function.gooddetail.view.GoodDetailDataView;
import com.sy.ggyp.function.gooddetail.view.GoodInfoView;

public final class ActivityGoodShequDetailBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the top element of the layout has to be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctGood;

  @NonNull
  public final AppCompatImageView imGood;

  @NonNull
  public final FrameLayout llShare;

  @NonNull
  public final NestedScrollView nestScroolView;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceHint1;

  @NonNull
  public final AppCompatTextView tvPriceLine;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final AppCompatTextView tvWithGroupNum;

  /**
   * These two fields use custom classes from the gooddetail view package, so the views under these
   * ids must be of those classes or their subclasses for the casts in bind to pass.
   */
  @NonNull
  public final GoodInfoView viewGood;

  @NonNull
  public final GoodDetailDataView viewGoodDetail;

  /**
   * Held as a plain View, so bind does no cast for it and any view type under this id is accepted.
   */
  @NonNull
  public final View viewline;

  /**
   * Stores the views exactly as passed, with no lookup or null check; bind is the route that
   * guarantees they are non-null and come from one tree.
   */
  public ActivityGoodShequDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctGood, @NonNull AppCompatImageView imGood,
      @NonNull FrameLayout llShare, @NonNull NestedScrollView nestScroolView,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceHint1, @NonNull AppCompatTextView tvPriceLine,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTop, @NonNull AppCompatTextView tvWithGroupNum,
      @NonNull GoodInfoView viewGood, @NonNull GoodDetailDataView viewGoodDetail,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.ctGood = ctGood;
    this.imGood = imGood;
    this.llShare = llShare;
    this.nestScroolView = nestScroolView;
    this.tvCollect = tvCollect;
    this.tvPrice = tvPrice;
    this.tvPriceHint1 = tvPriceHint1;
    this.tvPriceLine = tvPriceLine;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvWithGroupNum = tvWithGroupNum;
    this.viewGood = viewGood;
    this.viewGoodDetail = viewGoodDetail;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityGoodShequDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and only then added with addView when attachToParent
   * is true, which requires a non-null parent. A parent passed with attachToParent false still
   * lets the inflater build the root's layout params from it.
   */
  @NonNull
  public static ActivityGoodShequDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_good_shequ_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source, but it must contain every id below with the expected class, or
   * bind throws NullPointerException or ClassCastException.
   */
  @NonNull
  public static ActivityGoodShequDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the first view not found and
    // later lookups never run. For example, if tvTop is absent, the ten views before it are found
    // and the error names tvTop.
    missingId: {
      id = R.id.ctGood;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view under this id has another class.
      ConstraintLayout ctGood = (ConstraintLayout) rootView.findViewById(id);
      if (ctGood == null) {
        break missingId;
      }

      id = R.id.imGood;
      AppCompatImageView imGood = (AppCompatImageView) rootView.findViewById(id);
      if (imGood == null) {
        break missingId;
      }

      id = R.id.llShare;
      FrameLayout llShare = (FrameLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.nestScroolView;
      NestedScrollView nestScroolView = (NestedScrollView) rootView.findViewById(id);
      if (nestScroolView == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      AppCompatTextView tvCollect = (AppCompatTextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceHint1;
      AppCompatTextView tvPriceHint1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvPriceHint1 == null) {
        break missingId;
      }

      id = R.id.tvPriceLine;
      AppCompatTextView tvPriceLine = (AppCompatTextView) rootView.findViewById(id);
      if (tvPriceLine == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = (AppCompatTextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      AppCompatTextView tvTop = (AppCompatTextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvWithGroupNum;
      AppCompatTextView tvWithGroupNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvWithGroupNum == null) {
        break missingId;
      }

      id = R.id.viewGood;
      GoodInfoView viewGood = (GoodInfoView) rootView.findViewById(id);
      if (viewGood == null) {
        break missingId;
      }

      id = R.id.viewGoodDetail;
      GoodDetailDataView viewGoodDetail = (GoodDetailDataView) rootView.findViewById(id);
      if (viewGoodDetail == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast here, after the lookups.
      return new ActivityGoodShequDetailBinding((ConstraintLayout) rootView, ctGood, imGood,
          llShare, nestScroolView, tvCollect, tvPrice, tvPriceHint1, tvPriceLine, tvShare, tvTitle,
          tvTop, tvWithGroupNum, viewGood, viewGoodDetail, viewline);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message names the absent view, e.g. one ending in id/tvTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
