/*
 * Converts dp to pixels using the display density, rounding by adding 0.5 before truncating, and
 * reads the real screen width from the default display.
 */
package app.util

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import com.sy.ggyp.App

object DensityUtil {
    fun dpToPx(dp: Float): Int {
        val context = App.getApp()
        val scale: Float = context?.resources?.displayMetrics?.density!!
        // Example: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28.
        return (dp * scale + 0.5f).toInt()
    }

    fun dpToPxWithContext(context: Context?, dp: Float): Int {
        val scale: Float = context?.resources?.displayMetrics!!.density
        return (dp * scale + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return -1
        val size = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.defaultDisplay.getRealSize(size)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            windowManager.defaultDisplay.getSize(size)
        }
        // Below API 13 neither branch runs, so the width stays 0. The value -1 is returned only
        // when no WindowManager is available.
        return size.x
    }
}
