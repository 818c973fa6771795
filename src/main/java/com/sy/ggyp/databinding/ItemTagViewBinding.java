/*
 * Binds the item_tag_view layout, whose one required child is the tag_btn text view inside a
 * ConstraintLayout root. inflate creates the view tree and bind resolves the child, so callers get
 * either a complete binding or an exception naming the missing view.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class ItemTagViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tagBtn;

  public ItemTagViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tagBtn) {
    this.rootView = rootView;
    this.tagBtn = tagBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params from the parent but never attaches; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    TextView tagBtn = rootView.findViewById(R.id.tag_btn);
    // The check runs before construction, so a returned binding always holds a non-null tagBtn.
    if (tagBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.tag_btn)));
    }

    // The root must be a ConstraintLayout or the cast throws.
    return new ItemTagViewBinding((ConstraintLayout) rootView, tagBtn);
  }
}
