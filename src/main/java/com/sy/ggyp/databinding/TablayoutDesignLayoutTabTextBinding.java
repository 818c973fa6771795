/*
 * Binds tablayout_design_layout_tab_text, whose root is itself a TabTextview with no children to
 * look up. inflate builds the view and bind only casts it, so the binding is a typed handle on
 * that one view.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.ggyp.util.tablayout.TabTextview;

public final class TablayoutDesignLayoutTabTextBinding implements ViewBinding {
  @NonNull
  public final TabTextview rootView;

  public TablayoutDesignLayoutTabTextBinding(@NonNull TabTextview rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TabTextview getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutDesignLayoutTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutDesignLayoutTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablayout_design_layout_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutDesignLayoutTabTextBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child ids to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TabTextview.
    return new TablayoutDesignLayoutTabTextBinding((TabTextview) rootView);
  }
}
