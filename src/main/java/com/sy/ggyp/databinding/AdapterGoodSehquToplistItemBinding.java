/*
 * Holds direct references to the views of the adapter_good_sehqu_toplist_item layout, whose root
 * is an ExposureLayout. Either inflate overload inflates the layout and passes its root to bind.
 * bind casts the root, looks up nine child views by id in field order, and builds the binding, or
 * throws naming the first id it could not find. Each field is final and non-null once construction
 * succeeds, so callers can use them without checks.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.module_common_base.exposure.ExposureLayout;

public final class AdapterGoodSehquToplistItemBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by looking up a child,
   * so there is no child view for this field.
   */
  @NonNull
  public final ExposureLayout exposure;

  @NonNull
  public final AppCompatImageView imGood;

  @NonNull
  public final AppCompatImageView imTop;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceHint;

  @NonNull
  public final AppCompatTextView tvPriceLine;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWithGroupNum;

  public AdapterGoodSehquToplistItemBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposure, @NonNull AppCompatImageView imGood,
      @NonNull AppCompatImageView imTop, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceHint, @NonNull AppCompatTextView tvPriceLine,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWithGroupNum) {
    this.rootView = rootView;
    this.exposure = exposure;
    this.imGood = imGood;
    this.imTop = imTop;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceLine = tvPriceLine;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWithGroupNum = tvWithGroupNum;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the root without layout params from a
   * container.
   */
  @NonNull
  public static AdapterGoodSehquToplistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodSehquToplistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false even when attachToParent is true, so this call returns the layout
    // root that bind needs rather than the parent; a true flag is honoured by addView below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_good_sehqu_toplist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodSehquToplistItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails at once with ClassCastException,
      // not with the missing-view message.
      ExposureLayout exposure = (ExposureLayout) rootView;

      // Each step sets id before its lookup, so a break leaves id naming the missing view; with
      // imTop and tvTime both absent, only imTop would be reported because it is checked first.
      id = R.id.imGood;
      AppCompatImageView imGood = rootView.findViewById(id);
      if (imGood == null) {
        break missingId;
      }

      id = R.id.imTop;
      AppCompatImageView imTop = rootView.findViewById(id);
      if (imTop == null) {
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

      id = R.id.tvPriceLine;
      AppCompatTextView tvPriceLine = rootView.findViewById(id);
      if (tvPriceLine == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // The constructor stores the same root object in both rootView and exposure.
      return new AdapterGoodSehquToplistItemBinding((ExposureLayout) rootView, exposure, imGood,
          imTop, tvPrice, tvPriceHint, tvPriceLine, tvTag, tvTime, tvTitle, tvWithGroupNum);
    }
    // getResourceName gives the package:type/entry name, so a missing tvTime yields a message
    // ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
