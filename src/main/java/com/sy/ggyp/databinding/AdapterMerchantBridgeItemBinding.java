/*
 * Binds the R.layout.adapter_merchant_bridge_item layout, a ConstraintLayout root with fourteen
 * required child views, to final typed fields, so callers need no further findViewById calls.
 * inflate creates the view tree and passes its root to bind. bind resolves every child in a fixed
 * order. It either returns a fully populated binding or throws a NullPointerException naming the
 * first id it could not find. Instances cannot change after construction.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.module_common_base.view.rec.PubRecyclerview;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterMerchantBridgeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout ctGood;

  @NonNull
  public final AppCompatImageView imGood;

  @NonNull
  public final AppCompatImageView imGoodSmall;

  @NonNull
  public final CircleImageView imHead;

  @NonNull
  public final LinearLayoutCompat ll;

  /**
   * Typed as PubRecyclerview, so the view with id recTag must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final PubRecyclerview recTag;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRelease;

  @NonNull
  public final AppCompatTextView tvSmallTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as plain View, so any view type with id viewline is accepted without a cast.
   */
  @NonNull
  public final View viewline;

  /**
   * Stores the references as given, with no checks of its own; going through bind is what
   * guarantees that none is null.
   */
  public AdapterMerchantBridgeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctGood, @NonNull AppCompatImageView imGood,
      @NonNull AppCompatImageView imGoodSmall, @NonNull CircleImageView imHead,
      @NonNull LinearLayoutCompat ll, @NonNull PubRecyclerview recTag,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRelease,
      @NonNull AppCompatTextView tvSmallTitle, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewline) {
    this.rootView = rootView;
    this.ctGood = ctGood;
    this.imGood = imGood;
    this.imGoodSmall = imGoodSmall;
    this.imHead = imHead;
    this.ll = ll;
    this.recTag = recTag;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRelease = tvRelease;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static AdapterMerchantBridgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMerchantBridgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so the layout's size attributes take effect while attaching stays
    // under the caller's control.
    View root = inflater.inflate(R.layout.adapter_merchant_bridge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMerchantBridgeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookup order matters only for the error: if both ctGood and tvTime were missing, the break
    // at ctGood fires first and the message names ctGood.
    missingId: {
      id = R.id.ctGood;
      ConstraintLayout ctGood = (ConstraintLayout) rootView.findViewById(id);
      if (ctGood == null) {
        break missingId;
      }

      id = R.id.imGood;
      AppCompatImageView imGood = (AppCompatImageView) rootView.findViewById(id);
      if (imGood == null) {
        break missingId;
      }

      id = R.id.imGoodSmall;
      AppCompatImageView imGoodSmall = (AppCompatImageView) rootView.findViewById(id);
      if (imGoodSmall == null) {
        break missingId;
      }

      id = R.id.imHead;
      // A different widget under id imHead throws ClassCastException on this cast rather than
      // returning null.
      CircleImageView imHead = (CircleImageView) rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = (LinearLayoutCompat) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recTag;
      PubRecyclerview recTag = (PubRecyclerview) rootView.findViewById(id);
      if (recTag == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      AppCompatTextView tvRelease = (AppCompatTextView) rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tvSmallTitle;
      AppCompatTextView tvSmallTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvSmallTitle == null) {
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

      id = R.id.viewline;
      // Without a cast, the only way this lookup can fail is when no view with id viewline exists.
      View viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, so every field of the
      // binding is set.
      return new AdapterMerchantBridgeItemBinding((ConstraintLayout) rootView, ctGood, imGood,
          imGoodSmall, imHead, ll, recTag, tvHint, tvName, tvPrice, tvRelease, tvSmallTitle, tvTime,
          tvTitle, viewline);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message; it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
