/*
 * Wraps the dialog_up_vip layout, exposing its ConstraintLayout root and the single tvUpVip text
 * view; both inflate methods delegate to bind, which throws a NullPointerException naming tvUpVip
 * when that view is absent.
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

public final class DialogUpVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvUpVip;

  public DialogUpVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvUpVip) {
    this.rootView = rootView;
    this.tvUpVip = tvUpVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout attributes on the XML root are ignored and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_up_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpVipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tvUpVip;
      AppCompatTextView tvUpVip = rootView.findViewById(id);
      if (tvUpVip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after tvUpVip is found, so a missing view is
      // reported before a wrong root type would be.
      return new DialogUpVipBinding((ConstraintLayout) rootView, tvUpVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
