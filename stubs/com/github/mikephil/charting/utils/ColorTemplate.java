// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): sets of colours for data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    private ColorTemplate() {
    }

    /**
     * The five palettes here hold other shades than MPAndroidChart's arrays of the same names;
     * getHoloBlue gives the library's own value.
     */
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 230, 232), Color.rgb(140, 200, 214), Color.rgb(104, 160, 188), Color.rgb(180, 210, 196), Color.rgb(120, 150, 170)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(232, 80, 110), Color.rgb(250, 160, 60), Color.rgb(250, 215, 70), Color.rgb(110, 200, 120), Color.rgb(60, 150, 230)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(150, 120, 160), Color.rgb(120, 160, 200), Color.rgb(240, 170, 160), Color.rgb(170, 200, 150), Color.rgb(230, 200, 130)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 40, 60), Color.rgb(250, 130, 0), Color.rgb(240, 200, 20), Color.rgb(40, 160, 80), Color.rgb(30, 110, 200)
    };
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(180, 230, 150), Color.rgb(250, 240, 150), Color.rgb(250, 200, 140), Color.rgb(150, 210, 250), Color.rgb(250, 150, 160)
    };

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
