/*
 * Binds the item_nine_pic layout: a ConstraintLayout root holding ivDelete and ivImg. inflate
 * builds the tree and passes its root to bind, which looks up both views by id and throws, naming
 * the first missing id, before any binding is made.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class ItemNinePicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ivDelete is declared as a plain ImageView while ivImg is an AppCompatImageView; each layout
   * view must be assignable to its declared type, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivImg;

  public ItemNinePicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull AppCompatImageView ivImg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNinePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so LayoutParams fit the parent's type while this still
    // returns the item root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nine_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNinePicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemNinePicBinding((ConstraintLayout) rootView, ivDelete, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
