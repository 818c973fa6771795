/*
 * Binds the item_custome_city layout: a LinearLayout root holding one TextView with id
 * item_custome_city_name_tv. inflate builds the tree and passes its root to bind, which throws,
 * naming that id, if the TextView is absent.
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

public final class ItemCustomeCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemCustomeCityNameTv;

  public ItemCustomeCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCustomeCityNameTv) {
    this.rootView = rootView;
    this.itemCustomeCityNameTv = itemCustomeCityNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with attach false gives the root LayoutParams for the parent's type while still
    // returning the root; a true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_custome_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomeCityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.item_custome_city_name_tv;
      TextView itemCustomeCityNameTv = rootView.findViewById(id);
      if (itemCustomeCityNameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, unlike the ConstraintLayout roots of the other
      // bindings, so the layout's top element must be a LinearLayout.
      return new ItemCustomeCityBinding((LinearLayout) rootView, itemCustomeCityNameTv);
    }
    // id is always the TextView's id here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
