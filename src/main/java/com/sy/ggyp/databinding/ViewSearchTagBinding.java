/*
 * Binds the view_search_tag layout: a ConstraintLayout root with a clear image, a TagFlowLayout
 * and a title text view. The inflate methods inflate the layout and hand the root to bind. bind
 * looks the three children up in the order imClear, tagFlowLayout, title. It builds the binding
 * only when all three exist, and otherwise throws naming the first id not found.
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
import com.sy.ggyp.view.tag_flow.TagFlowLayout;

public final class ViewSearchTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imClear;

  /**
   * The type is this app's own TagFlowLayout, so the layout element with this id must be that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final AppCompatTextView title;

  public ViewSearchTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imClear, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.imClear = imClear;
    this.tagFlowLayout = tagFlowLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The add is then done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchTagBinding bind(@NonNull View rootView) {
    int id;
    // If tagFlowLayout is missing, imClear has already been found, id stays R.id.tagFlowLayout,
    // and title is never searched. The message names tagFlowLayout.
    missingId: {
      id = R.id.imClear;
      AppCompatImageView imClear = rootView.findViewById(id);
      if (imClear == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all three views found. The root must be a ConstraintLayout.
      return new ViewSearchTagBinding((ConstraintLayout) rootView, imClear, tagFlowLayout, title);
    }
    // The resource name of the failing id makes the NullPointerException message point at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
