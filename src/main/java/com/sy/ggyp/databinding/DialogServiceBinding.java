/*
 * Wraps the dialog_service layout, whose only looked-up child is the tvService text view under a
 * ConstraintLayout root; inflation goes through bind, which fails with a NullPointerException
 * naming tvService when that view is absent.
 */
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

public final class DialogServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvService;

  public DialogServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvService) {
    this.rootView = rootView;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView runs only when requested, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tvService;
      AppCompatTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only when tvService was found; the root is cast to ConstraintLayout, the type
      // getRoot returns.
      return new DialogServiceBinding((ConstraintLayout) rootView, tvService);
    }
    // With a single lookup, id can only be R.id.tvService here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
