/*
 * Binds the view_shell_group layout: a ConstraintLayout root with a PubRecyclerview and two text
 * views. The inflate methods build the layout and defer to bind. bind looks up rec, tvGrouphint
 * and tvMore in that order and returns a binding only if all three are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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
import com.sy.module_common_base.view.rec.PubRecyclerview;

public final class ViewShellGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PubRecyclerview rec;

  @NonNull
  public final AppCompatTextView tvGrouphint;

  @NonNull
  public final AppCompatTextView tvMore;

  public ViewShellGroupBinding(@NonNull ConstraintLayout rootView, @NonNull PubRecyclerview rec,
      @NonNull AppCompatTextView tvGrouphint, @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.rec = rec;
    this.tvGrouphint = tvGrouphint;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShellGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShellGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and the root is attached by the explicit addView.
    // That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shell_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShellGroupBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if tvGrouphint is absent, rec is already found,
    // the break leaves id at R.id.tvGrouphint, and tvMore is never searched.
    missingId: {
      id = R.id.rec;
      PubRecyclerview rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.tvGrouphint;
      AppCompatTextView tvGrouphint = rootView.findViewById(id);
      if (tvGrouphint == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires a ConstraintLayout root.
      return new ViewShellGroupBinding((ConstraintLayout) rootView, rec, tvGrouphint, tvMore);
    }
    // Converts the failing numeric id to its resource name, so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
