/*
 * Shows an alert with the selection cap; for pictures, max 9 and min 0 reads 最多只能选择9张图片.
 */
package media.album.picker.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

class LimitDialog {
    /**
     * 选满时的提示，可选 max - min 张图片 / 个视频
     */
    fun showLimit(activity: Activity, isPicture: Boolean, max: Int, min: Int) {
        AlertDialog.Builder(activity)
            .setMessage("最多只能选择${max - min}${if (isPicture) "张图片" else "个视频"}")
            .setPositiveButton("知道了", null)
            .show()
    }
}
