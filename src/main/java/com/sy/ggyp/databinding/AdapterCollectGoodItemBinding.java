/*
 * Binds the adapter_collect_good_item layout, whose root is an ExposureLayout from the common
 * module. bind casts that root first and reuses it as the exposure field. It then looks up the
 * image and text views by id in a fixed order, throwing NullPointerException for the first absent
 * one. Both inflate overloads reach bind through the same path. getRoot returns the
 * ExposureLayout, so callers get the exposure-capable view directly without a further cast.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterCollectGoodItemBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  /**
   * Same object as rootView. bind passes the cast root for both fields, so there is no separate
   * child ExposureLayout with its own id.
   */
  @NonNull
  public final ExposureLayout exposure;

  @NonNull
  public final AppCompatImageView imGood;

  /**
   * A CircleImageView from the third-party library, so any image set on it is drawn within that
   * view's circular bounds.
   */
  @NonNull
  public final CircleImageView imHead;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceHint;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWithGroupNum;

  public AdapterCollectGoodItemBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposure, @NonNull AppCompatImageView imGood,
      @NonNull CircleImageView imHead, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceHint,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWithGroupNum) {
    this.rootView = rootView;
    this.exposure = exposure;
    this.imGood = imGood;
    this.imHead = imHead;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvWithGroupNum = tvWithGroupNum;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollectGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollectGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_collect_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollectGoodItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not an ExposureLayout throws
      // ClassCastException even when child views are also missing, and no findViewById is needed
      // because the root itself is the exposure layout.
      ExposureLayout exposure = (ExposureLayout) rootView;

      // The remaining lookups follow field order. For example, with imGood present and imHead
      // missing, id is R.id.imHead when the block exits, and that resource name appears in the
      // exception message.
      id = R.id.imGood;
      AppCompatImageView imGood = rootView.findViewById(id);
      if (imGood == null) {
        break missingId;
      }

      id = R.id.imHead;
      CircleImageView imHead = rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // rootView is cast again here, but it is the same reference as exposure. rootView, exposure
      // and getRoot() therefore all refer to one ExposureLayout.
      return new AdapterCollectGoodItemBinding((ExposureLayout) rootView, exposure, imGood, imHead,
          tvName, tvPrice, tvPriceHint, tvTag, tvTitle, tvWithGroupNum);
    }
    // getResourceName yields the full package:type/entry name of the id held at the moment the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
