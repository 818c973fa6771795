/*
 * Inflates or wraps the fragment_collect layout and keeps typed references to its root
 * ConstraintLayout, the RecyclerView recCollect and the SwipeRefreshLayout swRefresh. The inflate
 * methods pass the root to bind, which needs both views to be present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recCollect;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  public FragmentCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recCollect, @NonNull SwipeRefreshLayout swRefresh) {
    this.rootView = rootView;
    this.recCollect = recCollect;
    this.swRefresh = swRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and handled below, so parent only contributes layout params unless
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recCollect is checked before swRefresh, so when both are absent the error names
      // recCollect.
      id = R.id.recCollect;
      RecyclerView recCollect = (RecyclerView) rootView.findViewById(id);
      if (recCollect == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swRefresh == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentCollectBinding((ConstraintLayout) rootView, recCollect, swRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
