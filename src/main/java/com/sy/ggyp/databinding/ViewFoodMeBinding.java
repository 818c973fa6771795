/*
 * Wraps the Me tab row layout in one object with typed references to six ConstraintLayout rows and
 * the tvRz text view. Both inflate overloads end in bind, which looks the seven views up in a
 * fixed order and hands them to the constructor, which only stores them. Since bind stops at the
 * first absent id, a layout missing several rows reports only the earliest one in the order
 * ctImOffon, ctSellCode, ctService, ctSet, ctUserId, ctinvit, tvRz.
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

/**
 * Holds the views of R.layout.view_food_me, the rows under the Me tab list. Every field is non-
 * null once bind returns, because bind throws instead of building a partial binding.
 */
public final class ViewFoodMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each row is held as its ConstraintLayout container rather than as a child view, so bind casts
   * the element with this id to ConstraintLayout and throws ClassCastException if the layout uses
   * another view type for it.
   */
  @NonNull
  public final ConstraintLayout ctImOffon;

  @NonNull
  public final ConstraintLayout ctSellCode;

  @NonNull
  public final ConstraintLayout ctService;

  @NonNull
  public final ConstraintLayout ctSet;

  @NonNull
  public final ConstraintLayout ctUserId;

  @NonNull
  public final ConstraintLayout ctinvit;

  @NonNull
  public final AppCompatTextView tvRz;

  public ViewFoodMeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctImOffon,
      @NonNull ConstraintLayout ctSellCode, @NonNull ConstraintLayout ctService,
      @NonNull ConstraintLayout ctSet, @NonNull ConstraintLayout ctUserId,
      @NonNull ConstraintLayout ctinvit, @NonNull AppCompatTextView tvRz) {
    this.rootView = rootView;
    this.ctImOffon = ctImOffon;
    this.ctSellCode = ctSellCode;
    this.ctService = ctService;
    this.ctSet = ctSet;
    this.ctUserId = ctUserId;
    this.ctinvit = ctinvit;
    this.tvRz = tvRz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoodMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must add to a container or set as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoodMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout root bind expects; a true
    // attachToParent then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.view_food_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoodMeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the value left after a break is the id that findViewById
    // could not find.
    int id;
    // The first missing view breaks out, and the exception names it.
    missingId: {
      id = R.id.ctImOffon;
      ConstraintLayout ctImOffon = (ConstraintLayout) rootView.findViewById(id);
      if (ctImOffon == null) {
        break missingId;
      }

      id = R.id.ctSellCode;
      ConstraintLayout ctSellCode = (ConstraintLayout) rootView.findViewById(id);
      if (ctSellCode == null) {
        break missingId;
      }

      id = R.id.ctService;
      ConstraintLayout ctService = (ConstraintLayout) rootView.findViewById(id);
      if (ctService == null) {
        break missingId;
      }

      id = R.id.ctSet;
      ConstraintLayout ctSet = (ConstraintLayout) rootView.findViewById(id);
      if (ctSet == null) {
        break missingId;
      }

      id = R.id.ctUserId;
      ConstraintLayout ctUserId = (ConstraintLayout) rootView.findViewById(id);
      if (ctUserId == null) {
        break missingId;
      }

      id = R.id.ctinvit;
      ConstraintLayout ctinvit = (ConstraintLayout) rootView.findViewById(id);
      if (ctinvit == null) {
        break missingId;
      }

      id = R.id.tvRz;
      AppCompatTextView tvRz = (AppCompatTextView) rootView.findViewById(id);
      if (tvRz == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast of rootView assumes bind was given
      // the layout root, a ConstraintLayout.
      return new ViewFoodMeBinding((ConstraintLayout) rootView, ctImOffon, ctSellCode, ctService,
          ctSet, ctUserId, ctinvit, tvRz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with absent rows.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
