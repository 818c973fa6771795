/*
 * Binds R.layout.adapter_rec_head_item, whose root is itself a CircleImageView with no children to
 * look up. bind checks for null and then casts the root once for each field. So rootView and
 * imheadRec refer to the same view object, and there is no missing-id path.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterRecHeadItemBinding implements ViewBinding {
  @NonNull
  public final CircleImageView rootView;

  @NonNull
  public final CircleImageView imheadRec;

  public AdapterRecHeadItemBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView imheadRec) {
    this.rootView = rootView;
    this.imheadRec = imheadRec;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_rec_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecHeadItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the image view, so no findViewById is needed; a root of any other type
    // throws ClassCastException on this cast.
    CircleImageView imheadRec = (CircleImageView) rootView;

    return new AdapterRecHeadItemBinding((CircleImageView) rootView, imheadRec);
  }
}
