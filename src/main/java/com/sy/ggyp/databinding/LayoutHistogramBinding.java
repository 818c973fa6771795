/*
 * Binds layout_histogram, which holds one SuddleBarChart under a ConstraintLayout root. Both
 * inflate overloads pass through bind, which looks up the chart once and keeps it in a final
 * field, so callers configure the chart through barChartSector and add the whole layout through
 * getRoot.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.ggyp.R;
import com.sy.ggyp.function.rc_detail.views.SuddleBarChart;

public final class LayoutHistogramBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuddleBarChart barChartSector;

  public LayoutHistogramBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuddleBarChart barChartSector) {
    this.rootView = rootView;
    this.barChartSector = barChartSector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the parent's layout params while leaving
    // attachment to the flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_histogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistogramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    SuddleBarChart barChartSector = rootView.findViewById(R.id.barChartSector);
    // A layout without this id fails here, naming the id, instead of yielding a binding with a
    // null chart.
    if (barChartSector == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.barChartSector)));
    }

    // Throws ClassCastException if the root of layout_sector is not a ConstraintLayout.
    return new LayoutHistogramBinding((ConstraintLayout) rootView, barChartSector);
  }
}
