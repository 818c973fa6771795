/*
 * Holds the views of the adapter_group_detail_good_item layout in final fields, so item code can
 * reach each one without looking it up again. A caller either calls inflate, which builds the view
 * tree from the layout resource and passes its root to bind, or calls bind directly on a tree that
 * already exists. bind finds twelve child views by ID under the root and passes them, with the
 * root, to the constructor. If any lookup fails, no binding is built and bind throws a
 * NullPointerException that names the missing ID.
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
import com.sy.module_common_base.view.rec.PubRecyclerview;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterGroupDetailGoodItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object, so both
   * give the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Stores the views exactly as given and checks none of them; bind is the path that makes sure
   * every view exists before it calls this.
   */
  public AdapterGroupDetailGoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imGood, @NonNull CircleImageView imHead,
      @NonNull AppCompatImageView imHint, @NonNull AppCompatImageView imTop,
      @NonNull PubRecyclerview recIm, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceHint,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWithGroupNum) {
    this.rootView = rootView;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupDetailGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the new root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupDetailGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching happens through the explicit addView below. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_group_detail_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupDetailGoodItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found. A
    // full pass returns from inside the block and never reaches the throw after it.
    missingId: {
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
      // findViewById searches the root and all of its descendants, so a view nested at any depth
      // in the layout is found.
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

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child lookup succeeded.
      return new AdapterGroupDetailGoodItemBinding((ConstraintLayout) rootView, imGood, imHead,
          imHint, imTop, recIm, tvName, tvPrice, tvPriceHint, tvTag, tvTime, tvTitle,
          tvWithGroupNum);
    }
    // getResourceName turns the numeric ID into its full name, such as package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
