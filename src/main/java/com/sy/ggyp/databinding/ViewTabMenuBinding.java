/*
 * Binds the tab menu layout to typed fields. inflate loads R.layout.view_tab_menu and passes the
 * root to bind, which finds the centre image, icon and label children and stores them with the
 * root in one holder. getRoot returns the ConstraintLayout root to use as the tab's view.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class ViewTabMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabCenter;

  @NonNull
  public final ImageView ivTagIcon;

  @NonNull
  public final TextView tvTagText;

  public ViewTabMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabCenter,
      @NonNull ImageView ivTagIcon, @NonNull TextView tvTagText) {
    this.rootView = rootView;
    this.ivTabCenter = ivTabCenter;
    this.ivTagIcon = ivTagIcon;
    this.tvTagText = tvTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabMenuBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // Each lookup sets id before it searches, so after a break id names the first absent child, in
    // the order centre image, icon, text.
    missingId: {
      id = R.id.ivTabCenter;
      ImageView ivTabCenter = rootView.findViewById(id);
      if (ivTabCenter == null) {
        break missingId;
      }

      id = R.id.ivTagIcon;
      ImageView ivTagIcon = rootView.findViewById(id);
      if (ivTagIcon == null) {
        break missingId;
      }

      id = R.id.tvTagText;
      TextView tvTagText = rootView.findViewById(id);
      if (tvTagText == null) {
        break missingId;
      }

      // The layout root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewTabMenuBinding((ConstraintLayout) rootView, ivTabCenter, ivTagIcon, tvTagText);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
