package com.sy.ggyp.function.rc_detail.views

import android.content.Context
import android.util.AttributeSet
import app.chart.bar.RoundedBarRenderer
import com.github.mikephil.charting.charts.BarChart

/**
 * A BarChart whose only change is the renderer assigned in init.
 */
class SuddleBarChart :BarChart {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun init() {
        super.init()
        // This is assigned after super.init(), so it is the renderer left when the method returns.
        mRenderer = RoundedBarRenderer(this, mAnimator, mViewPortHandler)
    }

}
