package lib.common.core.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

object StatusBarHelper {

    /**
     * Draws the page under a transparent status bar.
     * @param isLightStatusBar true 黑色字体，false 白色字体
     */
    @Suppress("DEPRECATION")
    fun setLightStatusBar(activity: Activity, isLightStatusBar: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (isLightStatusBar) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }

    /**
     * The system's status_bar_height, or 24dp when it has none.
     */
    fun getStatusBarHeight(context: Context): Int {
        val res = context.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else (24 * res.displayMetrics.density).toInt()
    }
}
