/*
 * Binds the four ID'd views of the activity_search layout, two of them custom view classes from
 * the search package, to final fields. inflate inflates the layout, optionally adds the root to a
 * parent, and hands it to bind. bind looks up etSearch, fm, swRefresh and tagSearch in turn and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.ggyp.function.search.view.EtSearchView;
import com.sy.ggyp.function.search.view.SearchTagView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EtSearchView etSearch;

  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final SearchTagView tagSearch;

  public ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EtSearchView etSearch, @NonNull FrameLayout fm,
      @NonNull SwipeRefreshLayout swRefresh, @NonNull SearchTagView tagSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fm = fm;
    this.swRefresh = swRefresh;
    this.tagSearch = tagSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      // The views created for etSearch and tagSearch must be instances of EtSearchView and
      // SearchTagView; a different class under either ID throws ClassCastException on assignment
      // rather than breaking out.
      EtSearchView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fm;
      FrameLayout fm = rootView.findViewById(id);
      if (fm == null) {
        break missingId;
      }

      id = R.id.swRefresh;
      SwipeRefreshLayout swRefresh = rootView.findViewById(id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.tagSearch;
      SearchTagView tagSearch = rootView.findViewById(id);
      if (tagSearch == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; bind on any other root fails even when all four
      // IDs were found.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, fm, swRefresh,
          tagSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
