/*
 * Tracks whether a view has been shown enough and for long enough, and calls the callback on
 * entering and leaving that state. Owners forward attach, detach, visibility and window-focus
 * events to it. Each of those events, every pre-draw pass and a delayed recheck all run check().
 * check() starts the timer, waits out the rest of timeLimit, or resets.
 */
package shared.view.exposure.core

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import com.sy.module_common_base.exposure.IExposureCallback

/**
 * 曝光判断：控件在窗口中、可见、窗口有焦点，且露出面积比例不小于 showRatio 并持续 timeLimit 毫秒，
 * 回调 show(true)；之后不再满足时回调 show(false)
 */
class ExposureHandler(private val view: View) : ViewTreeObserver.OnPreDrawListener {

    private var callback: IExposureCallback? = null
    private var showRatio = 0f
    private var timeLimit = 0

    private var attached = false
    /**
     * These start as true, so only attachment is needed before counting begins.
     */
    private var visible = true
    private var windowFocused = true

    /** 已回调过 show(true) */
    private var exposed = false

    /** 开始满足曝光条件的时刻，0 表示未开始 */
    private var startTime = 0L

    private val recheck = Runnable { check() }

    fun onAttached() {
        attached = true
        view.viewTreeObserver.addOnPreDrawListener(this)
        check()
    }

    fun onDetached() {
        attached = false
        view.viewTreeObserver.removeOnPreDrawListener(this)
        check()
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        visible = isVisible
        check()
    }

    fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        windowFocused = hasWindowFocus
        check()
    }

    /**
     * 换回调即换了展示的数据（列表复用），重新开始判断
     */
    fun setExposureCallback(callback: IExposureCallback) {
        this.callback = callback
        exposed = false
        startTime = 0L
        check()
    }

    fun setShowRatio(ratio: Float) {
        showRatio = ratio
    }

    fun setTimeLimit(timeLimit: Int) {
        this.timeLimit = timeLimit
    }

    override fun onPreDraw(): Boolean {
        check()
        return true
    }

    private fun check() {
        // Dropping any queued recheck first keeps at most one recheck pending.
        view.removeCallbacks(recheck)
        val ratio = visibleRatio()
        // Requiring ratio > 0 keeps a showRatio of 0 from counting a fully hidden view.
        if (attached && visible && windowFocused && ratio > 0f && ratio >= showRatio) {
            if (exposed) return
            val now = SystemClock.uptimeMillis()
            if (startTime == 0L) startTime = now
            // Example: timeLimit 1000, start 5000 and now 5300 leave 700, so the check reruns 700
            // ms later.
            val left = startTime + timeLimit - now
            if (left <= 0) {
                exposed = true
                callback?.show(true)
            } else {
                view.postDelayed(recheck, left)
            }
        } else {
            // Any break in the conditions restarts the wait from zero next time.
            startTime = 0L
            if (exposed) {
                exposed = false
                callback?.show(false)
            }
        }
    }

    private fun visibleRatio(): Float {
        val area = view.width.toFloat() * view.height
        if (area <= 0f) return 0f
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return 0f
        // Example: a 100x200 view with a 100x100 part showing gives 0.5.
        return rect.width() * rect.height() / area
    }
}
