/*
 * Binds the toast layout R.layout.view_toast to a typed holder. inflate builds the view tree and
 * passes it to bind, which looks up the single message TextView and pairs it with the LinearLayout
 * root.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView viewToastTv;

  public ViewToastBinding(@NonNull LinearLayout rootView, @NonNull TextView viewToastTv) {
    this.rootView = rootView;
    this.viewToastTv = viewToastTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view still gets layout params from the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.view_toast_tv;
      TextView viewToastTv = rootView.findViewById(id);
      if (viewToastTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type makes this cast throw.
      return new ViewToastBinding((LinearLayout) rootView, viewToastTv);
    }
    // Reached only when view_toast_tv is absent; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
