// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the span of one part of a bar.
package com.github.mikephil.charting.highlight;

public final class Range {
    public final float from;
    public final float to;

    public Range(float from, float to) {
        this.from = from;
        this.to = to;
    }
}
