/*
 * Binds the activity_equity layout to three typed fields under a ConstraintLayout root: a
 * ConstraintLayout, an AppCompatImageView and a NestedScrollView. Inflation goes through bind,
 * which checks ctBar, imBack and nestScroolView in that order. It throws a NullPointerException
 * with the resource name of the first one it cannot find, so a constructed binding never holds a
 * null view.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class ActivityEquityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctBar;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final NestedScrollView nestScroolView;

  /**
   * Assigns the given views without validation; only bind checks for null before calling it.
   */
  public ActivityEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctBar, @NonNull AppCompatImageView imBack,
      @NonNull NestedScrollView nestScroolView) {
    this.rootView = rootView;
    this.ctBar = ctBar;
    this.imBack = imBack;
    this.nestScroolView = nestScroolView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the layout root and
    // not the parent; a non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctBar;
      ConstraintLayout ctBar = (ConstraintLayout) rootView.findViewById(id);
      if (ctBar == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = (AppCompatImageView) rootView.findViewById(id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.nestScroolView;
      NestedScrollView nestScroolView = (NestedScrollView) rootView.findViewById(id);
      if (nestScroolView == null) {
        break missingId;
      }

      return new ActivityEquityBinding((ConstraintLayout) rootView, ctBar, imBack, nestScroolView);
    }
    // Reached only after a break, when id holds the missing view's ID; a layout lacking imBack,
    // for instance, gives a message ending in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
