/*
 * Wraps the adapter_good_im_item layout, a ConstraintLayout root holding one image view,
 * imGoodDetail1. Either inflate overload creates the layout and passes its root to bind, which
 * finds the image view by id and builds the binding. When the id is not found, bind throws a
 * NullPointerException carrying the resource name.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class AdapterGoodImItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imGoodDetail1;

  public AdapterGoodImItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imGoodDetail1) {
    this.rootView = rootView;
    this.imGoodDetail1 = imGoodDetail1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodImItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodImItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so the returned view is the layout root that bind expects;
    // attaching, when asked for, happens through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_good_im_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodImItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Recorded before the lookup so the error path after the labeled block knows which id
      // failed.
      id = R.id.imGoodDetail1;
      AppCompatImageView imGoodDetail1 = rootView.findViewById(id);
      if (imGoodDetail1 == null) {
        break missingId;
      }

      return new AdapterGoodImItemBinding((ConstraintLayout) rootView, imGoodDetail1);
    }
    // Reached only through the break; getResourceName turns the int id into a readable name ending
    // in id/imGoodDetail1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
