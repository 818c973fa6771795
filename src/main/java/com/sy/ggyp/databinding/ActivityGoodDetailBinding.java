/*
 * Binds the activity_good_detail layout to twenty-one child views plus its ConstraintLayout root,
 * including the project's GoodDataView, GoodDetailDataView, GoodHeadView and GroupDataView types.
 * The inflate methods build the tree and pass it to bind. bind resolves every ID in a fixed order,
 * casts each result to its declared type, and only then calls the constructor. The first ID that
 * is not found ends the search with a NullPointerException naming it. Four of the children are
 * held as plain View, so any view type is accepted for those IDs.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.ggyp.function.gooddetail.view.GoodDataView;
import com.sy.ggyp.function.gooddetail.view.GoodDetailDataView;
import com.sy.ggyp.function.gooddetail.view.GoodHeadView;
import com.sy.ggyp.function.gooddetail.view.GroupDataView;

/**
 * Every field is final and set once by the constructor, so one binding always refers to a single
 * inflated tree; inflating the layout again needs a new binding.
 */
public final class ActivityGoodDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llGood;

  @NonNull
  public final ConstraintLayout llGoodDetail;

  @NonNull
  public final ConstraintLayout llGroup;

  @NonNull
  public final FrameLayout llShare;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NestedScrollView nestScroolView;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvIxviLin;

  @NonNull
  public final AppCompatTextView tvPostSellCode;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTabGood;

  @NonNull
  public final AppCompatTextView tvTabGoodDetail;

  @NonNull
  public final AppCompatTextView tvTabGroup;

  @NonNull
  public final GoodDataView viewGood;

  @NonNull
  public final GoodDetailDataView viewGoodDetail;

  @NonNull
  public final GoodHeadView viewGoodHead;

  @NonNull
  public final GroupDataView viewGroup;

  /**
   * viewTabGood, viewTabGoodDetail, viewTabGroup and viewhint are typed as View, so bind performs
   * no cast for them and only checks that the ID exists.
   */
  @NonNull
  public final View viewTabGood;

  @NonNull
  public final View viewTabGoodDetail;

  @NonNull
  public final View viewTabGroup;

  @NonNull
  public final View viewhint;

  /**
   * Stores the references exactly as passed and does no null checks itself, which is why bind
   * verifies all twenty-one lookups first.
   */
  public ActivityGoodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llGood, @NonNull ConstraintLayout llGoodDetail,
      @NonNull ConstraintLayout llGroup, @NonNull FrameLayout llShare, @NonNull LinearLayout llTab,
      @NonNull NestedScrollView nestScroolView, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvIxviLin, @NonNull AppCompatTextView tvPostSellCode,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTabGood,
      @NonNull AppCompatTextView tvTabGoodDetail, @NonNull AppCompatTextView tvTabGroup,
      @NonNull GoodDataView viewGood, @NonNull GoodDetailDataView viewGoodDetail,
      @NonNull GoodHeadView viewGoodHead, @NonNull GroupDataView viewGroup,
      @NonNull View viewTabGood, @NonNull View viewTabGoodDetail, @NonNull View viewTabGroup,
      @NonNull View viewhint) {
    this.rootView = rootView;
    this.llGood = llGood;
    this.llGoodDetail = llGoodDetail;
    this.llGroup = llGroup;
    this.llShare = llShare;
    this.llTab = llTab;
    this.nestScroolView = nestScroolView;
    this.tvCollect = tvCollect;
    this.tvIxviLin = tvIxviLin;
    this.tvPostSellCode = tvPostSellCode;
    this.tvShare = tvShare;
    this.tvTabGood = tvTabGood;
    this.tvTabGoodDetail = tvTabGoodDetail;
    this.tvTabGroup = tvTabGroup;
    this.viewGood = viewGood;
    this.viewGoodDetail = viewGoodDetail;
    this.viewGoodHead = viewGoodHead;
    this.viewGroup = viewGroup;
    this.viewTabGood = viewTabGood;
    this.viewTabGoodDetail = viewTabGoodDetail;
    this.viewTabGroup = viewTabGroup;
    this.viewhint = viewhint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new layout root instead of parent, which bind
    // requires; a non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_good_detail, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodDetailBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a break occurs it still holds the ID that
    // produced null.
    int id;
    // Lookups follow the declaration order from llGood to viewhint, and a missing view stops the
    // search at once; if both tvShare and viewGood were absent, only tvShare would be reported.
    missingId: {
      id = R.id.llGood;
      // findViewById also matches the root itself, and the cast throws ClassCastException if a
      // view with this ID exists but is not a ConstraintLayout.
      ConstraintLayout llGood = (ConstraintLayout) rootView.findViewById(id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.llGoodDetail;
      ConstraintLayout llGoodDetail = (ConstraintLayout) rootView.findViewById(id);
      if (llGoodDetail == null) {
        break missingId;
      }

      id = R.id.llGroup;
      ConstraintLayout llGroup = (ConstraintLayout) rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llShare;
      FrameLayout llShare = (FrameLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = (LinearLayout) rootView.findViewById(id);
      if (llTab == null) {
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

      id = R.id.tvIxviLin;
      AppCompatTextView tvIxviLin = (AppCompatTextView) rootView.findViewById(id);
      if (tvIxviLin == null) {
        break missingId;
      }

      id = R.id.tvPostSellCode;
      AppCompatTextView tvPostSellCode = (AppCompatTextView) rootView.findViewById(id);
      if (tvPostSellCode == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = (AppCompatTextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTabGood;
      AppCompatTextView tvTabGood = (AppCompatTextView) rootView.findViewById(id);
      if (tvTabGood == null) {
        break missingId;
      }

      id = R.id.tvTabGoodDetail;
      AppCompatTextView tvTabGoodDetail = (AppCompatTextView) rootView.findViewById(id);
      if (tvTabGoodDetail == null) {
        break missingId;
      }

      id = R.id.tvTabGroup;
      AppCompatTextView tvTabGroup = (AppCompatTextView) rootView.findViewById(id);
      if (tvTabGroup == null) {
        break missingId;
      }

      id = R.id.viewGood;
      GoodDataView viewGood = (GoodDataView) rootView.findViewById(id);
      if (viewGood == null) {
        break missingId;
      }

      id = R.id.viewGoodDetail;
      GoodDetailDataView viewGoodDetail = (GoodDetailDataView) rootView.findViewById(id);
      if (viewGoodDetail == null) {
        break missingId;
      }

      id = R.id.viewGoodHead;
      GoodHeadView viewGoodHead = (GoodHeadView) rootView.findViewById(id);
      if (viewGoodHead == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      GroupDataView viewGroup = (GroupDataView) rootView.findViewById(id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.viewTabGood;
      // No cast here: any view with this ID passes the check.
      View viewTabGood = rootView.findViewById(id);
      if (viewTabGood == null) {
        break missingId;
      }

      id = R.id.viewTabGoodDetail;
      View viewTabGoodDetail = rootView.findViewById(id);
      if (viewTabGoodDetail == null) {
        break missingId;
      }

      id = R.id.viewTabGroup;
      View viewTabGroup = rootView.findViewById(id);
      if (viewTabGroup == null) {
        break missingId;
      }

      id = R.id.viewhint;
      View viewhint = rootView.findViewById(id);
      if (viewhint == null) {
        break missingId;
      }

      // Only the root is cast at this point, so a layout whose root is not a ConstraintLayout
      // fails here even after every child was found.
      return new ActivityGoodDetailBinding((ConstraintLayout) rootView, llGood, llGoodDetail,
          llGroup, llShare, llTab, nestScroolView, tvCollect, tvIxviLin, tvPostSellCode, tvShare,
          tvTabGood, tvTabGoodDetail, tvTabGroup, viewGood, viewGoodDetail, viewGoodHead, viewGroup,
          viewTabGood, viewTabGoodDetail, viewTabGroup, viewhint);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
