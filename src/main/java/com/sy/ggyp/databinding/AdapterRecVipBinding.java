/*
 * Binds R.layout.adapter_rec_vip, a ConstraintLayout root holding a LinearLayout itemBg and six
 * text views, to final fields. inflate builds the tree and hands the root to bind. bind checks the
 * children in declaration order. It either returns a binding with all seven set or throws a
 * NullPointerException naming the first absent id.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class AdapterRecVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as android.widget.LinearLayout, so the view with id itemBg must be a LinearLayout or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout itemBg;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvVipDesc;

  @NonNull
  public final AppCompatTextView tvVipName;

  /**
   * Assigns the eight references unchanged; values that came through bind are non-null, while
   * direct callers get no checks.
   */
  public AdapterRecVipBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout itemBg,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvVipDesc, @NonNull AppCompatTextView tvVipName) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.tvDiscount = tvDiscount;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvVipDesc = tvVipDesc;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it only when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_rec_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Example: if tvHint and tvVipName were both missing, id is R.id.tvHint when the break fires,
    // so only tvHint is reported and the later lookups are skipped.
    missingId: {
      id = R.id.itemBg;
      LinearLayout itemBg = (LinearLayout) rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = (AppCompatTextView) rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = (AppCompatTextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVipDesc;
      AppCompatTextView tvVipDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      AppCompatTextView tvVipName = (AppCompatTextView) rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // rootView is cast only after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new AdapterRecVipBinding((ConstraintLayout) rootView, itemBg, tvDiscount, tvHint,
          tvMoney, tvPrice, tvVipDesc, tvVipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
