/*
 * Binds the item_debug_root_list layout: a LinearLayout root with two TextViews, tvRootPath and
 * tvTitle. inflate builds the tree and passes its root to bind, which finds both by id and throws
 * a NullPointerException naming the first one missing.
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

public final class ItemDebugRootListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRootPath;

  @NonNull
  public final TextView tvTitle;

  public ItemDebugRootListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRootPath, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvRootPath = tvRootPath;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugRootListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugRootListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so LayoutParams match the parent while the call returns
    // the root for bind; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_debug_root_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugRootListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Example: if both views are absent, only tvRootPath is reported, because the break comes
      // before tvTitle is looked up.
      id = R.id.tvRootPath;
      TextView tvRootPath = rootView.findViewById(id);
      if (tvRootPath == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both views were found; the cast requires the root to be a LinearLayout.
      return new ItemDebugRootListBinding((LinearLayout) rootView, tvRootPath, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
