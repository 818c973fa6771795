/*
 * Wraps the item_nine_pic_footer_add layout so callers reach its add-picture container and icon
 * through final fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves the views once and fails straight away if the icon is absent. bind can also be used
 * alone on a view that was inflated elsewhere.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class ItemNinePicFooterAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayoutCompat clAddPic;

  @NonNull
  public final ImageView tvNineAdd;

  public ItemNinePicFooterAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clAddPic, @NonNull ImageView tvNineAdd) {
    this.rootView = rootView;
    this.clAddPic = clAddPic;
    this.tvNineAdd = tvNineAdd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNinePicFooterAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNinePicFooterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent without
    // attaching; attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nine_pic_footer_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNinePicFooterAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayoutCompat clAddPic = (LinearLayoutCompat) rootView;

    ImageView tvNineAdd = rootView.findViewById(R.id.tvNineAdd);
    // A missing icon fails here with its resource name in the message, instead of leaving a null
    // field for later code to trip over.
    if (tvNineAdd == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.tvNineAdd)));
    }

    return new ItemNinePicFooterAddBinding((LinearLayoutCompat) rootView, clAddPic, tvNineAdd);
  }
}
