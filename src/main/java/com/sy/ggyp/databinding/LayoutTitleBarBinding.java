/*
 * Binds layout_title_bar, a RelativeLayout title bar with a left icon, a centre title, a right
 * text and a divider line. inflate builds the tree and bind looks up all four children in a fixed
 * order, stopping at the first one that is absent. A returned binding holds all four views, for
 * callers that set the title or wire up the left and right controls.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Typed as a plain View, so only generic View methods such as visibility or background are
   * reachable without a cast.
   */
  @NonNull
  public final View vLine;

  public LayoutTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftIcon,
      @NonNull TextView tvRightText, @NonNull TextView tvTitleText, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.tvRightText = tvRightText;
    this.tvTitleText = tvTitleText;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; with attachToParent true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup stores its id and leaves the labelled block, so the exception after it
    // names only the first absent view in the order ivLeftIcon, tvRightText, tvTitleText, vLine;
    // if both tvRightText and vLine are missing, the message names tvRightText.
    missingId: {
      ImageView ivLeftIcon = rootView.findViewById(R.id.ivLeftIcon);
      if (ivLeftIcon == null) {
        id = R.id.ivLeftIcon;
        break missingId;
      }

      TextView tvRightText = rootView.findViewById(R.id.tvRightText);
      if (tvRightText == null) {
        id = R.id.tvRightText;
        break missingId;
      }

      TextView tvTitleText = rootView.findViewById(R.id.tvTitleText);
      if (tvTitleText == null) {
        id = R.id.tvTitleText;
        break missingId;
      }

      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        id = R.id.vLine;
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws if the root is not a
      // RelativeLayout.
      return new LayoutTitleBarBinding((RelativeLayout) rootView, ivLeftIcon, tvRightText,
          tvTitleText, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
  }
}
