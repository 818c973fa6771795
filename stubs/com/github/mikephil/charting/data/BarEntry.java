// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): one bar. The app makes single-value bars only, so a bar is never stacked: its one
// range runs from 0 to its value.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Range;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public boolean isStacked() {
        return false;
    }

    public float getPositiveSum() {
        return Math.max(getY(), 0f);
    }

    public float getNegativeSum() {
        return Math.max(-getY(), 0f);
    }

    public Range[] getRanges() {
        return new Range[]{getY() >= 0 ? new Range(0f, getY()) : new Range(getY(), 0f)};
    }
}
