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
 * Holds the views of R.layout.dialog_add_service, the add-customer-service dialog. Every field is
 * non-null once bind returns, because bind throws instead of building a partial binding.
 */
public final class DialogAddServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imSellcode;

  @NonNull
  public final AppCompatTextView tvIxviLin;

  @NonNull
  public final AppCompatImageView tvSellcodeHint;

  public DialogAddServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imClose, @NonNull AppCompatImageView imSellcode,
      @NonNull AppCompatTextView tvIxviLin, @NonNull AppCompatImageView tvSellcodeHint) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.imSellcode = imSellcode;
    this.tvIxviLin = tvIxviLin;
    this.tvSellcodeHint = tvSellcodeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout root bind expects; a true
    // attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddServiceBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out, and the exception names it.
    missingId: {
      id = R.id.imClose;
      AppCompatImageView imClose = (AppCompatImageView) rootView.findViewById(id);
      if (imClose == null) {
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

      id = R.id.tvSellcodeHint;
      AppCompatImageView tvSellcodeHint = (AppCompatImageView) rootView.findViewById(id);
      if (tvSellcodeHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogAddServiceBinding((ConstraintLayout) rootView, imClose, imSellcode,
          tvIxviLin, tvSellcodeHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
