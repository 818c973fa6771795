/*
 * Binds the help-sell code dialog's root and its eight child views. The one-argument inflate calls
 * the three-argument one, which inflates dialog_help_sell_code and passes the root to bind. bind
 * looks up all eight views and calls the constructor only when every lookup succeeds. A view
 * already inflated from this layout can be passed to bind directly, skipping inflate.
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

/**
 * Holds the views of R.layout.dialog_help_sell_code, the help-sell code dialog. Every field is
 * non-null once bind returns, because bind throws instead of building a partial binding.
 */
public final class DialogIxviLinCodeBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imHead;

  @NonNull
  public final AppCompatImageView imSellcode;

  @NonNull
  public final AppCompatTextView tvIxviLin;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSellCodeNumC;

  @NonNull
  public final AppCompatTextView tvSellCodeNumL;

  @NonNull
  public final AppCompatTextView tvSellCodeNumR;

  /**
   * Stores the views as given without checking them, so only bind guarantees that every field was
   * found in the layout.
   */
  public DialogIxviLinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imClose, @NonNull AppCompatImageView imHead,
      @NonNull AppCompatImageView imSellcode, @NonNull AppCompatTextView tvIxviLin,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSellCodeNumC,
      @NonNull AppCompatTextView tvSellCodeNumL, @NonNull AppCompatTextView tvSellCodeNumR) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.imHead = imHead;
    this.imSellcode = imSellcode;
    this.tvIxviLin = tvIxviLin;
    this.tvName = tvName;
    this.tvSellCodeNumC = tvSellCodeNumC;
    this.tvSellCodeNumL = tvSellCodeNumL;
    this.tvSellCodeNumR = tvSellCodeNumR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIxviLinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, so whoever
    // adds it later must supply them.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still lets the inflater build the root's layout
   * params from that parent before bind runs.
   */
  @NonNull
  public static DialogIxviLinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout root bind expects; a true
    // attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_help_sell_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIxviLinCodeBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it still names the view that was not found.
    int id;
    // The first missing view breaks out, and the exception names it.
    missingId: {
      // Lookups run in constructor order, and the first null decides the message: if both imHead
      // and tvName are absent, the exception names imHead. findViewById searches the whole tree
      // under rootView, and each cast throws ClassCastException when the view with that id has
      // another type.
      id = R.id.imClose;
      AppCompatImageView imClose = (AppCompatImageView) rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imHead;
      AppCompatImageView imHead = (AppCompatImageView) rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.imSellcode;
      AppCompatImageView imSellcode = (AppCompatImageView) rootView.findViewById(id);
      if (imSellcode == null) {
        break missingId;
      }

      id = R.id.tvIxviLin;
      AppCompatTextView tvIxviLin = (AppCompatTextView) rootView.findViewById(id);
      if (tvIxviLin == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSellCodeNumC;
      AppCompatTextView tvSellCodeNumC = (AppCompatTextView) rootView.findViewById(id);
      if (tvSellCodeNumC == null) {
        break missingId;
      }

      id = R.id.tvSellCodeNumL;
      AppCompatTextView tvSellCodeNumL = (AppCompatTextView) rootView.findViewById(id);
      if (tvSellCodeNumL == null) {
        break missingId;
      }

      id = R.id.tvSellCodeNumR;
      AppCompatTextView tvSellCodeNumR = (AppCompatTextView) rootView.findViewById(id);
      if (tvSellCodeNumR == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogIxviLinCodeBinding((ConstraintLayout) rootView, imClose, imHead, imSellcode,
          tvIxviLin, tvName, tvSellCodeNumC, tvSellCodeNumL, tvSellCodeNumR);
    }
    // getResourceName turns the int id into package:type/entry form, so the message ends in
    // something like :id/imHead rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
