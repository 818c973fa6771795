/*
 * Binds layout_sector, which holds one PieChart from the charting library under a ConstraintLayout
 * root. inflate creates the view tree and bind fetches the chart, so callers get a binding whose
 * barPieChart is resolved and never null.
 */
package com.sy.ggyp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.sy.ggyp.R;

public final class LayoutSectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PieChart barPieChart;

  public LayoutSectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart barPieChart) {
    this.rootView = rootView;
    this.barPieChart = barPieChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    PieChart barPieChart = rootView.findViewById(R.id.barPieChart);
    // Failing here, with the resource name in the message, is what lets the field be marked
    // NonNull.
    if (barPieChart == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.barPieChart)));
    }

    // Throws ClassCastException if the root of layout_sector is not a ConstraintLayout.
    return new LayoutSectorBinding((ConstraintLayout) rootView, barPieChart);
  }
}
