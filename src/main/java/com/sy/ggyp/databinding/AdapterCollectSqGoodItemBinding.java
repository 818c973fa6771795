/*
 * Holds direct references to the views of the adapter_collect_sq_good_item layout, whose root is
 * an ExposureLayout, so callers avoid repeated lookups. Either inflate overload creates the layout
 * and hands its root to bind, which finds the seven child views by id and builds the instance.
 * bind can also be called on its own with a view inflated elsewhere. All fields are final and set
 * once in the constructor, so an instance stays tied to one view tree.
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

public final class AdapterCollectSqGoodItemBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to ExposureLayout for this field instead
   * of looking up a child.
   */
  @NonNull
  public final ExposureLayout exposure;

  @NonNull
  public final AppCompatImageView imGood;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceHint;

  @NonNull
  public final AppCompatTextView tvPriceLine;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWithGroupNum;

  public AdapterCollectSqGoodItemBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposure, @NonNull AppCompatImageView imGood,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceHint,
      @NonNull AppCompatTextView tvPriceLine, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWithGroupNum) {
    this.rootView = rootView;
    this.exposure = exposure;
    this.imGood = imGood;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceLine = tvPriceLine;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvWithGroupNum = tvWithGroupNum;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root get no container to resolve
   * against; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static AdapterCollectSqGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectSqGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is false even when attachToParent is true, so the call returns the
    // layout root rather than the parent, and bind needs that root. The parent then only supplies
    // layout params, and attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_collect_sq_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectSqGoodItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the view passed in is not an
      // ExposureLayout.
      ExposureLayout exposure = (ExposureLayout) rootView;

      // Each lookup first stores its id in id, so a break leaves id naming exactly the missing
      // view; lookups run in field order, so if tvPrice and tvTag were both absent the message
      // would name tvPrice.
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

      return new AdapterCollectSqGoodItemBinding((ExposureLayout) rootView, exposure, imGood,
          tvPrice, tvPriceHint, tvPriceLine, tvTag, tvTitle, tvWithGroupNum);
    }
    // getResourceName returns the package:type/entry form, so a missing tvTag gives a message
    // ending in id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
