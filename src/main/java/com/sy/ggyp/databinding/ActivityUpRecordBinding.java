/*
 * Inflates activity_up_record, whose top view is a SwipeRefreshLayout, and exposes it together
 * with one RecyclerView child. Both inflate overloads delegate to bind, which makes the single
 * child lookup and throws with that id's resource name if the view is absent.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;

public final class ActivityUpRecordBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  public ActivityUpRecordBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rec,
      @NonNull SwipeRefreshLayout swRefresh) {
    this.rootView = rootView;
    this.rec = rec;
    this.swRefresh = swRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching is left to addView so the returned root is
    // the layout itself, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_up_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so no lookup is made and rootView and swRefresh
      // point to the same object. Only rec can trigger the missing-view error.
      SwipeRefreshLayout swRefresh = (SwipeRefreshLayout) rootView;

      // The cast throws ClassCastException if the root is not a SwipeRefreshLayout.
      return new ActivityUpRecordBinding((SwipeRefreshLayout) rootView, rec, swRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
