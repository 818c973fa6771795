/*
 * Wraps the adapter_good_item layout, a ConstraintLayout root with one image view and three text
 * views. The inflate overloads create the layout and pass its root to bind. bind looks up the four
 * children in a fixed order and builds the binding, or throws as soon as one of them is not found.
 * Fields are final, so an instance always refers to the views of the tree it was bound to.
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

public final class AdapterGoodItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imSpec;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceHint;

  @NonNull
  public final AppCompatTextView tvSPec;

  public AdapterGoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imSpec, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceHint, @NonNull AppCompatTextView tvSPec) {
    this.rootView = rootView;
    this.imSpec = imSpec;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvSPec = tvSPec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false makes the call return the layout root instead of the
    // parent; addView below covers a true attachToParent and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.adapter_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it holds the id of the first view that
      // was not found; if imSpec and tvSPec were both missing, only imSpec would be reported.
      id = R.id.imSpec;
      AppCompatImageView imSpec = rootView.findViewById(id);
      if (imSpec == null) {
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

      id = R.id.tvSPec;
      AppCompatTextView tvSPec = rootView.findViewById(id);
      if (tvSPec == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups have succeeded, so a view that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new AdapterGoodItemBinding((ConstraintLayout) rootView, imSpec, tvPrice, tvPriceHint,
          tvSPec);
    }
    // Runs only after a break; the message ends in the entry name, such as id/tvPriceHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
