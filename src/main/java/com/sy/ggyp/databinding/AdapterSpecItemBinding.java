/*
 * Gives typed access to the views of the adapter_spec_item layout: one image view, imSpec, and
 * three text views, tvPrice, tvPriceHint and tvSPec, under a ConstraintLayout root. The inflate
 * methods create the view tree and pass its root to bind, which looks the four children up by id
 * and builds the binding from them, and getRoot returns the root. A missing child stops
 * construction with a NullPointerException carrying the resource name of the first id not found.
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

public final class AdapterSpecItemBinding implements ViewBinding {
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

  public AdapterSpecItemBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpecItemBinding bind(@NonNull View rootView) {
    // Tracks the current id so the throw after the block can name the view that caused the break.
    int id;
    missingId: {
      id = R.id.imSpec;
      AppCompatImageView imSpec = (AppCompatImageView) rootView.findViewById(id);
      if (imSpec == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceHint;
      AppCompatTextView tvPriceHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvPriceHint == null) {
        break missingId;
      }

      // The lookup uses R.id.tvSPec with this exact casing, so a layout id spelled any other way
      // is reported as missing.
      id = R.id.tvSPec;
      AppCompatTextView tvSPec = (AppCompatTextView) rootView.findViewById(id);
      if (tvSPec == null) {
        break missingId;
      }

      return new AdapterSpecItemBinding((ConstraintLayout) rootView, imSpec, tvPrice, tvPriceHint,
          tvSPec);
    }
    // Example: with imSpec, tvPrice and tvPriceHint present but tvSPec absent, id is R.id.tvSPec
    // here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
