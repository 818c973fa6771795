/*
 * Holds the five child views of the adapter_group_good_item layout, together with its
 * ConstraintLayout root. inflate builds the tree and hands it to bind, and bind can also be called
 * on a tree built elsewhere. bind looks up imGood, tvPrice, tvPriceHint, tvTitle and
 * tvWithGroupNum in that order. It builds the binding only when all five are found.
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

public final class AdapterGroupGoodItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imGood;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWithGroupNum;

  /**
   * Does not check its arguments; only bind checks that each view is present.
   */
  public AdapterGroupGoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imGood, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceHint, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWithGroupNum) {
    this.rootView = rootView;
    this.imGood = imGood;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvTitle = tvTitle;
    this.tvWithGroupNum = tvWithGroupNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while parent still shapes
    // its layout params. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_group_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupGoodItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the ID whose lookup returned null. If imGood is missing, for
    // example, the IDs after it are never tried.
    missingId: {
      id = R.id.imGood;
      AppCompatImageView imGood = rootView.findViewById(id);
      if (imGood == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceHint;
      AppCompatTextView tvPriceHint = rootView.findViewById(id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithGroupNum;
      AppCompatTextView tvWithGroupNum = rootView.findViewById(id);
      if (tvWithGroupNum == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new AdapterGroupGoodItemBinding((ConstraintLayout) rootView, imGood, tvPrice,
          tvPriceHint, tvTitle, tvWithGroupNum);
    }
    // Reached only by a break, so id here is always the ID of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
