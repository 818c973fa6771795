/*
 * Binds the adapter_vip_desc_item layout, exposing a PubRecyclerview named rec, a title text view
 * and a plain View named viewLine under a ConstraintLayout root. inflate creates the tree and
 * hands it to bind, which resolves the three ids in order and either builds the binding or throws
 * a NullPointerException naming the first absent id.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.module_common_base.view.rec.PubRecyclerview;

public final class AdapterVipDescItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as PubRecyclerview, so bind fails with ClassCastException if the view with id rec is of
   * any other class.
   */
  @NonNull
  public final PubRecyclerview rec;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  public AdapterVipDescItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PubRecyclerview rec, @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rec = rec;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_vip_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipDescItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rec;
      PubRecyclerview rec = (PubRecyclerview) rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast for viewLine, so any view type with this id is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterVipDescItemBinding((ConstraintLayout) rootView, rec, tvTitle, viewLine);
    }
    // Example: if rec is found but tvTitle is not, id holds R.id.tvTitle and its full resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
