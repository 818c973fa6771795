/*
 * Binds the good detail head's root and its ten child views, one of them the PubRecyclerview
 * recIm. Both inflate overloads end in bind, which looks up every child by id in a fixed order and
 * builds the binding only when all ten are found. A view already inflated from view_good_head can
 * go straight to bind. getRoot then gives back that same root, so the binding and the view tree it
 * came from stay paired.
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

/**
 * Holds the views of R.layout.view_good_head, the head of the good detail screen. Every field is
 * non-null once bind returns, because bind throws instead of building a partial binding.
 */
public final class ViewGoodHeadBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imGood;

  /**
   * bind casts this lookup to PubRecyclerview, so the layout must declare that class or a subclass
   * under the recIm id.
   */
  @NonNull
  public final PubRecyclerview recIm;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvGroupTitle;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSpecDetail;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final AppCompatTextView tvWithGroupNum;

  /**
   * Stores the views as given without checking them, so only bind guarantees that every field was
   * found in the layout.
   */
  public ViewGoodHeadBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imGood,
      @NonNull PubRecyclerview recIm, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvGroupTitle, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSpecDetail, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTop,
      @NonNull AppCompatTextView tvWithGroupNum) {
    this.rootView = rootView;
    this.imGood = imGood;
    this.recIm = recIm;
    this.tvCopy = tvCopy;
    this.tvGroupTitle = tvGroupTitle;
    this.tvPrice = tvPrice;
    this.tvSpecDetail = tvSpecDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvWithGroupNum = tvWithGroupNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ViewGoodHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, so whoever
    // adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout root bind expects; a true
    // attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.view_good_head, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, after the layout
    // has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodHeadBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it still names the view that was not found.
    int id;
    // The first missing view breaks out, and the exception names it.
    missingId: {
      // Lookups run in constructor order, and the first null decides the message: if both tvPrice
      // and tvTitle are absent, the exception names tvPrice. Each cast throws ClassCastException
      // when a view with that id has another type, before any null check.
      id = R.id.imGood;
      AppCompatImageView imGood = (AppCompatImageView) rootView.findViewById(id);
      if (imGood == null) {
        break missingId;
      }

      id = R.id.recIm;
      PubRecyclerview recIm = (PubRecyclerview) rootView.findViewById(id);
      if (recIm == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      AppCompatTextView tvCopy = (AppCompatTextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      AppCompatTextView tvGroupTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecDetail;
      AppCompatTextView tvSpecDetail = (AppCompatTextView) rootView.findViewById(id);
      if (tvSpecDetail == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewGoodHeadBinding((ConstraintLayout) rootView, imGood, recIm, tvCopy,
          tvGroupTitle, tvPrice, tvSpecDetail, tvTime, tvTitle, tvTop, tvWithGroupNum);
    }
    // getResourceName turns the int id into package:type/entry form, so the message ends in
    // something like :id/tvPrice rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
