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

/**
 * Holds the views of R.layout.dialog_common_base_title, the titled confirm dialog.
 * dailog_common_base holds the same three ids, so this binding also binds that layout. Every field
 * is non-null once bind returns, because bind throws instead of building a partial binding.
 */
public final class DialogCommonBaseTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSure;

  public DialogCommonBaseTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancle, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvDesc = tvDesc;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout root bind expects; a true
    // attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_common_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBaseTitleBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out, and the exception names it.
    missingId: {
      id = R.id.tvCancle;
      AppCompatTextView tvCancle = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSure;
      AppCompatTextView tvSure = (AppCompatTextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogCommonBaseTitleBinding((ConstraintLayout) rootView, tvCancle, tvDesc, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
