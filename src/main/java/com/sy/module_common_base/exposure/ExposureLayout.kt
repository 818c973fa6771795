/*
 * A FrameLayout that passes window attach and detach, aggregated visibility and window focus
 * changes to a lazily built ExposureHandler. Its setters pass the exposure callback, the
 * visible-area ratio and the time limit to that same handler. An optional AppBarLayout link adds
 * one more visibility signal: the handler is told the view is visible only while the bar reports
 * EXPANDED.
 */
package com.sy.module_common_base.exposure

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.Keep

import com.google.android.material.appbar.AppBarLayout

import shared.view.exposure.core.AppBarStateChangeListener
import shared.view.exposure.core.ExposureHandler

/**
 * 曝光控件
 */
@Keep
class ExposureLayout : FrameLayout {

    /**
     * Built on first access, whether that is a lifecycle event or a setter call, with this view as
     * its target.
     */
    private val mExposureHandler by lazy {
        ExposureHandler(this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mExposureHandler.onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mExposureHandler.onDetached()
    }

    /**
     * Fires when the aggregated visibility of this view changes, including changes caused by a
     * hidden ancestor, so the handler sees those too.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        mExposureHandler.onVisibilityChanged(isVisible)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        mExposureHandler.onWindowFocusChanged(hasWindowFocus)
    }

    /**
     * 是否被收起，只在AppBarLayout中使用生效
     */
    fun setAppBarLayout(appBarLayout: AppBarLayout?,cb: ((offset: Int)->kotlin.Unit)? = null) {
        // Each call adds a separate offset listener, and none is removed here.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener(){
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State,
                verticalOffset: Int
            ) {
                // Any state other than EXPANDED is reported as not visible, and the optional
                // callback then receives the raw vertical offset.
                mExposureHandler.onVisibilityChanged(state == State.EXPANDED)
                cb?.let {
                    it(verticalOffset)
                }
            }

        })
    }

    /**
     * 曝光回调
     */
    fun setExposureCallback(callback: IExposureCallback) {
        mExposureHandler.setExposureCallback(callback)
    }

    /**
     * 设置曝光比例（即显示多大面积的时候，认为是曝光）
     */
    fun setShowRatio(ratio: Float) {
        mExposureHandler.setShowRatio(ratio)
    }

    /**
     * 设置曝光持续时间
     */
    fun setTimeLimit(timeLimit: Int) {
        mExposureHandler.setTimeLimit(timeLimit)
    }
}
