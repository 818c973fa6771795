package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.module_common_base.view.rec.PubRecyclerview;

/**
 * Holds the views of R.layout.view_good_detail, the good description and its detail pictures.
 * Every field is non-null once bind returns, because bind throws instead of building a partial
 * binding.
 */
public final class ViewGoodDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PubRecyclerview rec;

  @NonNull
  public final AppCompatTextView tvGoodDesc;

  public ViewGoodDetailBinding(@NonNull ConstraintLayout rootView, @NonNull PubRecyclerview rec,
      @NonNull AppCompatTextView tvGoodDesc) {
    this.rootView = rootView;
    this.rec = rec;
    this.tvGoodDesc = tvGoodDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout root bind expects; a true
    // attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.view_good_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out, and the exception names it.
    missingId: {
      id = R.id.rec;
      PubRecyclerview rec = (PubRecyclerview) rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.tvGoodDesc;
      AppCompatTextView tvGoodDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewGoodDetailBinding((ConstraintLayout) rootView, rec, tvGoodDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
