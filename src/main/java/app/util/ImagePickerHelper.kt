package app.util

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.sy.ggyp.App
import permission.ImageSaveManager
import picker.MediaPicker
import picker.MediaTypes
import picker.engine.PickerImageEngine

class ImagePickerHelper {

    /**
     * 申请存储权限后拉起图片选择器
     */
    fun pickImages(activity: FragmentActivity, requestCode: Int? = REQUEST_PICK_IMAGE) {
        // The picker opens only after the SD storage permission is granted; denial shows a toast
        // instead.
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
        override fun onPermissionDenied() {
            Toast.makeText(App.getApp(), "请开启存储权限", Toast.LENGTH_SHORT).show()
        }

        override fun onPermissionGranted() {
            // Single selection, with camera capture enabled.
            MediaPicker.from(activity)
                .choose(MediaTypes.pickerTypes())
                .countable(true)
                .capture(true)
                .maxSelectable(1)
                .imageEngine(PickerImageEngine())
                .thumbnailScale(0.85f)
                .forResult(requestCode!!)
        }
    }

    companion object {
        const val REQUEST_PICK_IMAGE = 99
        const val requestCodeAlt = 100
    }
}
