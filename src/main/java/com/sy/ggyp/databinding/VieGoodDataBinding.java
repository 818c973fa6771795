/*
 * Binds vie_good_data, a ConstraintLayout holding two inner containers, a PubRecyclerview list and
 * ten AppCompatTextViews that come mostly in value and hint pairs for price, review count, total
 * count and group count, plus a group hint and a more link. Both inflate overloads end in bind,
 * which looks up all 13 children in declaration order and builds the binding only once every one
 * has been found. The fields are final, so a binding keeps pointing at the same views for as long
 * as the layout lives; callers fill the texts and the list through these fields and add the whole
 * block through getRoot.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.module_common_base.view.rec.PubRecyclerview;

public final class VieGoodDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child container found by id, distinct from rootView, so hiding it leaves the root itself
   * visible.
   */
  @NonNull
  public final ConstraintLayout ctGoodData;

  @NonNull
  public final ConstraintLayout ctGroupGood;

  /**
   * The one list view in this layout; its adapter and items are set by callers, not here.
   */
  @NonNull
  public final PubRecyclerview rec;

  @NonNull
  public final AppCompatTextView tvGrouphint;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceHint;

  @NonNull
  public final AppCompatTextView tvReviewNum;

  @NonNull
  public final AppCompatTextView tvReviewNumHint;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  @NonNull
  public final AppCompatTextView tvTotalNumHint;

  @NonNull
  public final AppCompatTextView tvWithGroupNum;

  @NonNull
  public final AppCompatTextView tvWithGroupNumHint;

  public VieGoodDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctGoodData, @NonNull ConstraintLayout ctGroupGood,
      @NonNull PubRecyclerview rec, @NonNull AppCompatTextView tvGrouphint,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceHint, @NonNull AppCompatTextView tvReviewNum,
      @NonNull AppCompatTextView tvReviewNumHint, @NonNull AppCompatTextView tvTotalNum,
      @NonNull AppCompatTextView tvTotalNumHint, @NonNull AppCompatTextView tvWithGroupNum,
      @NonNull AppCompatTextView tvWithGroupNumHint) {
    this.rootView = rootView;
    this.ctGoodData = ctGoodData;
    this.ctGroupGood = ctGroupGood;
    this.rec = rec;
    this.tvGrouphint = tvGrouphint;
    this.tvMore = tvMore;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvReviewNum = tvReviewNum;
    this.tvReviewNumHint = tvReviewNumHint;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalNumHint = tvTotalNumHint;
    this.tvWithGroupNum = tvWithGroupNum;
    this.tvWithGroupNumHint = tvWithGroupNumHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VieGoodDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VieGoodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the children measure against the real container;
    // attachToParent true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.vie_good_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VieGoodDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below that returns null stores its id and breaks out, so at most one missing
    // view is reported, the earliest in the order ctGoodData, ctGroupGood, rec, tvGrouphint,
    // tvMore, tvPrice, tvPriceHint, tvReviewNum, tvReviewNumHint, tvTotalNum, tvTotalNumHint,
    // tvWithGroupNum, tvWithGroupNumHint. For example, with tvMore and tvPrice both absent, the
    // message names tvMore, and after restoring it the next bind would name tvPrice. Adding a view
    // to the layout means adding its lookup here, a field, and a constructor argument in the same
    // position.
    missingId: {
      ConstraintLayout ctGoodData = rootView.findViewById(R.id.ctGoodData);
      if (ctGoodData == null) {
        id = R.id.ctGoodData;
        break missingId;
      }

      ConstraintLayout ctGroupGood = rootView.findViewById(R.id.ctGroupGood);
      if (ctGroupGood == null) {
        id = R.id.ctGroupGood;
        break missingId;
      }

      PubRecyclerview rec = rootView.findViewById(R.id.rec);
      if (rec == null) {
        id = R.id.rec;
        break missingId;
      }

      AppCompatTextView tvGrouphint = rootView.findViewById(R.id.tvGrouphint);
      if (tvGrouphint == null) {
        id = R.id.tvGrouphint;
        break missingId;
      }

      AppCompatTextView tvMore = rootView.findViewById(R.id.tvMore);
      if (tvMore == null) {
        id = R.id.tvMore;
        break missingId;
      }

      AppCompatTextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }

      AppCompatTextView tvPriceHint = rootView.findViewById(R.id.tvPriceHint);
      if (tvPriceHint == null) {
        id = R.id.tvPriceHint;
        break missingId;
      }

      AppCompatTextView tvReviewNum = rootView.findViewById(R.id.tvReviewNum);
      if (tvReviewNum == null) {
        id = R.id.tvReviewNum;
        break missingId;
      }

      AppCompatTextView tvReviewNumHint = rootView.findViewById(R.id.tvReviewNumHint);
      if (tvReviewNumHint == null) {
        id = R.id.tvReviewNumHint;
        break missingId;
      }

      AppCompatTextView tvTotalNum = rootView.findViewById(R.id.tvTotalNum);
      if (tvTotalNum == null) {
        id = R.id.tvTotalNum;
        break missingId;
      }

      AppCompatTextView tvTotalNumHint = rootView.findViewById(R.id.tvTotalNumHint);
      if (tvTotalNumHint == null) {
        id = R.id.tvTotalNumHint;
        break missingId;
      }

      AppCompatTextView tvWithGroupNum = rootView.findViewById(R.id.tvWithGroupNum);
      if (tvWithGroupNum == null) {
        id = R.id.tvWithGroupNum;
        break missingId;
      }

      AppCompatTextView tvWithGroupNumHint = rootView.findViewById(R.id.tvWithGroupNumHint);
      if (tvWithGroupNumHint == null) {
        id = R.id.tvWithGroupNumHint;
        break missingId;
      }

      // Reached only when all 13 lookups succeed; the argument order must match the constructor's
      // parameter order because several neighbours share the AppCompatTextView type and a swap
      // would still compile. The cast throws if the root is not a ConstraintLayout.
      return new VieGoodDataBinding((ConstraintLayout) rootView, ctGoodData, ctGroupGood, rec,
          tvGrouphint, tvMore, tvPrice, tvPriceHint, tvReviewNum, tvReviewNumHint, tvTotalNum,
          tvTotalNumHint, tvWithGroupNum, tvWithGroupNumHint);
    }
    // Runs only after a break, so id always holds the resource id of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
  }
}
