package com.sy.ggyp.function.rc_detail.views

import android.content.Context
import android.util.AttributeSet
import app.chart.bar.RoundedBarRenderer
import com.github.mikephil.charting.charts.BarChart

/**
 * A BarChart whose only change is the renderer assigned in H.
 */
class SuddleBarChart :BarChart {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun H() {
        super.H()
        // This is assigned after super.H(), so it is the value of r left when the method returns.
        r = RoundedBarRenderer(this, u, t)
    }

}
