/*
 * Sets text color from a color resource id, using Context.getColor on API 23 and above and
 * Resources.getColor below it.
 */
package app.ui.text

import android.os.Build
import androidx.appcompat.widget.AppCompatTextView

// 设置 TextView 文字颜色（兼容新版本 API）
fun AppCompatTextView.setTextColorCompat(color: Int) {
    setTextColor(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColor(color)
        } else {
            context.resources.getColor(color)
        }
    )
}
