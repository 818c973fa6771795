/*
 * Binds the view_search_group_popup layout: a ConstraintLayout root holding one required
 * PubRecyclerview with id rec. The inflate methods build the layout and defer to bind. bind
 * returns a binding only when rec is present, and otherwise throws naming the rec id.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.module_common_base.view.rec.PubRecyclerview;

public final class ViewSearchGroupPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PubRecyclerview rec;

  public ViewSearchGroupPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull PubRecyclerview rec) {
    this.rootView = rootView;
    this.rec = rec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchGroupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and a non-null parent is needed when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_search_group_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchGroupPopupBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block without returning is a missing rec, so
    // the exception always names rec.
    missingId: {
      id = R.id.rec;
      PubRecyclerview rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ViewSearchGroupPopupBinding((ConstraintLayout) rootView, rec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
