/*
 * Requests storage permission through ImageSaveManager and, once it is granted, opens a Matisse
 * picker for one image, with camera capture enabled. The selection is delivered to the activity's
 * result handling under the given request code. On denial a toast is shown instead. The picker
 * starts only from the callback, so permission always comes first and the picker second.
 */
package app.util

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.sy.ggyp.App
import lib.image.save.permission.core.ImageSaveManager
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

class ImagePickerHelper {

    /**
     * 申请存储权限后拉起图片选择器
     */
    fun pickImages(activity: FragmentActivity, requestCode: Int? = REQUEST_PICK_IMAGE) {
        ImageSaveManager.getInstance().request(
            activity,
            ImageSaveManager.ImageSaveType.SD,
            ImagePickerCallback(activity, requestCode)
        )
    }

    /**
     * 图片选择权限回调处理器
     */
    class ImagePickerCallback(
        private val activity: FragmentActivity,
        private val requestCode: Int?
    ) : ImageSaveManager.ImageSaveCallback {
        override fun onDenied() {
            Toast.makeText(App.getApp(), "请开启存储权限", Toast.LENGTH_SHORT).show()
        }

        override fun onGranted() {
            // requestCode is force-unwrapped, so pickImages must get a non-null code or this
            // throws once permission is granted.
            Matisse.from(activity)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .maxSelectable(1)
                .imageEngine(GlideEngine())
                .thumbnailScale(0.85f)
                .forResult(requestCode!!)
        }
    }

    companion object {
        const val REQUEST_PICK_IMAGE = 99
        const val requestCodeAlt = 100
    }
}
