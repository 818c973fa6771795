/*
 * Binds view_category_popup, a ConstraintLayout root whose one required child is a
 * PubRecyclerview. inflate creates the tree and bind resolves the list, so callers receive a
 * binding whose rec is non-null and can load category items into it.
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

public final class ViewCategoryPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PubRecyclerview rec;

  public ViewCategoryPopupBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewCategoryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params but never attaches; addView below does that
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_category_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    PubRecyclerview rec = rootView.findViewById(R.id.rec);
    // Finding the list by id covers any nesting depth under the root, since findViewById searches
    // all descendants.
    if (rec == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.rec)));
    }

    // Throws ClassCastException if the root of view_category_popup is not a ConstraintLayout.
    return new ViewCategoryPopupBinding((ConstraintLayout) rootView, rec);
  }
}
