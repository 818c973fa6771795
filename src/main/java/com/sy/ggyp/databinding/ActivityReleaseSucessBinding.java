/*
 * Binds the three views of the activity_release_sucess layout to final fields. inflate builds the
 * layout and passes its root to bind. bind finds imResult, tvBack and tvReleaseRecord in that
 * order and constructs the instance only when all exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityReleaseSucessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imResult;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvReleaseRecord;

  public ActivityReleaseSucessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imResult, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvReleaseRecord) {
    this.rootView = rootView;
    this.imResult = imResult;
    this.tvBack = tvBack;
    this.tvReleaseRecord = tvReleaseRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for the root's LayoutParams; attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_release_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseSucessBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so if tvBack is missing the break leaves id at R.id.tvBack and
    // the message names it, not tvReleaseRecord.
    missingId: {
      id = R.id.imResult;
      AppCompatImageView imResult = rootView.findViewById(id);
      if (imResult == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvReleaseRecord;
      AppCompatTextView tvReleaseRecord = rootView.findViewById(id);
      if (tvReleaseRecord == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even when all three IDs were
      // found.
      return new ActivityReleaseSucessBinding((ConstraintLayout) rootView, imResult, tvBack,
          tvReleaseRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
