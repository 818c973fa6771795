/*
 * Holds typed references to the dialog_upgrade_version layout: two TextView buttons, a content
 * TextView, an ImageView, a nested ConstraintLayout and two plain View lines. The inflate methods
 * build the tree and pass it to bind, which looks up the seven children in field order and returns
 * the holder, or throws naming the first ID it could not find.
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

public final class DialogUpgradeVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final TextView btnUpgrade;

  /**
   * Typed as a plain View, so only View methods are available; its resource ID is R.id.hor_line
   * rather than the field name.
   */
  @NonNull
  public final View horLine;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * A second ConstraintLayout, separate from rootView; both are held here, but only rootView is
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vertLine;

  public DialogUpgradeVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnIgnore, @NonNull TextView btnUpgrade, @NonNull View horLine,
      @NonNull ImageView ivTopIcon, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView tvContent, @NonNull View vertLine) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.btnUpgrade = btnUpgrade;
    this.horLine = horLine;
    this.ivTopIcon = ivTopIcon;
    this.layoutTop = layoutTop;
    this.tvContent = tvContent;
    this.vertLine = vertLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the view is attached afterwards by
    // addView, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_upgrade_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeVersionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnIgnore;
      TextView btnIgnore = rootView.findViewById(id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      TextView btnUpgrade = rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      // The ID is hor_line while the field is horLine, so look for this view in the layout by its
      // ID.
      id = R.id.hor_line;
      View horLine = rootView.findViewById(id);
      if (horLine == null) {
        break missingId;
      }

      id = R.id.ivTopIcon;
      ImageView ivTopIcon = rootView.findViewById(id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vert_line;
      View vertLine = rootView.findViewById(id);
      if (vertLine == null) {
        break missingId;
      }

      return new DialogUpgradeVersionBinding((ConstraintLayout) rootView, btnIgnore, btnUpgrade,
          horLine, ivTopIcon, layoutTop, tvContent, vertLine);
    }
    // id is the last ID assigned before the break; if only vertLine were missing, it would be
    // R.id.vert_line, after six successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
