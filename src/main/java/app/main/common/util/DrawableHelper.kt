/*
 * Loads a drawable with its bounds already set to its intrinsic size, ready for compound-drawable
 * use on a TextView.
 */
package app.main.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class DrawableHelper {

    companion object {
        /**
         * 取 Drawable 并按原始大小设好 bounds（setCompoundDrawables 需要），res 为 0 时返回 null
         */
        fun getDrawable(context: Context, @DrawableRes res: Int): Drawable? {
            // Zero is never a valid resource id, so it stands for no drawable.
            if (res == 0) return null
            return ContextCompat.getDrawable(context, res)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }
    }
}
