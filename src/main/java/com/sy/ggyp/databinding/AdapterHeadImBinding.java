/*
 * Holds the single CircleImageView of the adapter_head_im layout, which bind finds by ID under a
 * ConstraintLayout root, or fails with a NullPointerException naming that ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterHeadImBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imHead;

  /**
   * Stores the two views without checking them.
   */
  public AdapterHeadImBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imHead) {
    this.rootView = rootView;
    this.imHead = imHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeadImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeadImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null; the view is added to it by addView
    // instead of by the inflater.
    View root = inflater.inflate(R.layout.adapter_head_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeadImBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, reports its ID.
    int id;
    missingId: {
      id = R.id.imHead;
      CircleImageView imHead = rootView.findViewById(id);
      if (imHead == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new AdapterHeadImBinding((ConstraintLayout) rootView, imHead);
    }
    // Resolves the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
