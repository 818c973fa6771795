// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): what the bar renderer reads from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarDataProvider {
    BarData getBarData();

    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    boolean isDrawBarShadowEnabled();

    boolean isHighlightFullBarEnabled();

    /** Values are drawn only while fewer entries than this are shown. */
    int getMaxVisibleCount();
}
