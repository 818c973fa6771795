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
 * Holds the views of R.layout.view_empty_default, the default empty view of the lists. Every field
 * is non-null once bind returns, because bind throws instead of building a partial binding.
 */
public final class ViewEmptyDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tvErrorImage;

  @NonNull
  public final AppCompatTextView tvErrorText;

  public ViewEmptyDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvErrorImage, @NonNull AppCompatTextView tvErrorText) {
    this.rootView = rootView;
    this.tvErrorImage = tvErrorImage;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout root bind expects; a true
    // attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.view_empty_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out, and the exception names it.
    missingId: {
      id = R.id.tvErrorImage;
      AppCompatImageView tvErrorImage = (AppCompatImageView) rootView.findViewById(id);
      if (tvErrorImage == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      AppCompatTextView tvErrorText = (AppCompatTextView) rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewEmptyDefaultBinding((ConstraintLayout) rootView, tvErrorImage, tvErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
