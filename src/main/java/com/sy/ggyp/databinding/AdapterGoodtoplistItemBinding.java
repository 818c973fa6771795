/*
 * Holds direct references to the views of the adapter_goodtoplist_item layout, whose root is an
 * ExposureLayout and whose children include a CircleImageView, a PubRecyclerview, image views and
 * text views. The inflate overloads create the layout and pass the root to bind. bind casts the
 * root, finds twelve child views by id in field order, and builds the binding, throwing an
 * exception naming the first id it cannot find. Fields are final, so an instance stays bound to
 * one view tree.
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
import com.sy.module_common_base.view.rec.PubRecyclerview;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterGoodtoplistItemBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  /**
   * Same object as rootView: bind gets it by casting the root, not through a lookup.
   */
  @NonNull
  public final ExposureLayout exposure;

  @NonNull
  public final AppCompatImageView imGood;

  @NonNull
  public final CircleImageView imHead;

  @NonNull
  public final AppCompatImageView imHint;

  @NonNull
  public final AppCompatImageView imTop;

  @NonNull
  public final PubRecyclerview recIm;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceHint;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWithGroupNum;

  public AdapterGoodtoplistItemBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposure, @NonNull AppCompatImageView imGood,
      @NonNull CircleImageView imHead, @NonNull AppCompatImageView imHint,
      @NonNull AppCompatImageView imTop, @NonNull PubRecyclerview recIm,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceHint, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWithGroupNum) {
    this.rootView = rootView;
    this.exposure = exposure;
    this.imGood = imGood;
    this.imHead = imHead;
    this.imHint = imHint;
    this.imTop = imTop;
    this.recIm = recIm;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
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

  @NonNull
  public static AdapterGoodtoplistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodtoplistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false even when attachToParent is true, so the call returns the layout
    // root instead of the parent; attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_goodtoplist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodtoplistItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // A root that is not an ExposureLayout fails here with ClassCastException before any child
      // is looked up.
      ExposureLayout exposure = (ExposureLayout) rootView;

      // id is set before each lookup, so when a view is missing the break leaves id holding its
      // id; with imHint and tvName both absent, imHint is reported because it comes first.
      id = R.id.imGood;
      AppCompatImageView imGood = rootView.findViewById(id);
      if (imGood == null) {
        break missingId;
      }

      // findViewById is generic, so if the view with this id is not a CircleImageView the
      // assignment throws ClassCastException instead of taking the break.
      id = R.id.imHead;
      CircleImageView imHead = rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.imHint;
      AppCompatImageView imHint = rootView.findViewById(id);
      if (imHint == null) {
        break missingId;
      }

      id = R.id.imTop;
      AppCompatImageView imTop = rootView.findViewById(id);
      if (imTop == null) {
        break missingId;
      }

      id = R.id.recIm;
      PubRecyclerview recIm = rootView.findViewById(id);
      if (recIm == null) {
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

      // Reached only when all twelve lookups found a view; the same root fills both rootView and
      // exposure.
      return new AdapterGoodtoplistItemBinding((ExposureLayout) rootView, exposure, imGood, imHead,
          imHint, imTop, recIm, tvName, tvPrice, tvPriceHint, tvTag, tvTime, tvTitle,
          tvWithGroupNum);
    }
    // Reached only through a break; getResourceName turns the stored id into a name ending in id/
    // and the field name, for example id/recIm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
