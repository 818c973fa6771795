/*
 * Binds R.layout.adapter_rec_type_item, a ConstraintLayout root with one required text view,
 * tvContent. inflate produces the tree and defers to bind. bind looks up tvContent and returns the
 * binding, or throws a NullPointerException naming the id when that view is absent.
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

public final class AdapterRecTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  public AdapterRecTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the three-argument overload never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_rec_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecTypeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With a single lookup, the break can only come from tvContent, so the error message always
    // names that id.
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new AdapterRecTypeItemBinding((ConstraintLayout) rootView, tvContent);
    }
    // Runs only after the break; the resource name comes from the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
