/*
 * Checks and, when needed, requests the storage or media-image permissions before album reads or
 * writes, and reports the outcome through ImageSaveCallback. One shared instance serves all
 * callers. request() picks the permission set for the running Android version and calls onGranted
 * at once when every permission is already held. Otherwise it registers a one-off launcher on the
 * activity's result registry and launches the system dialog.
 */
package lib.image.save.permission.core

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * 存储权限申请：读写相册之前先过这里，已授权直接回调 onGranted，否则弹系统授权框，
 * 用户同意回调 onGranted，拒绝回调 onDenied。本身不保存任何东西，保存由 onGranted 里的调用方完成。
 */
class ImageSaveManager private constructor() {

    enum class ImageSaveType {
        /** 外部存储（相册） */
        SD
    }

    interface ImageSaveCallback {
        fun onGranted()
        fun onDenied()
    }

    /**
     * Makes each registry key unique, so overlapping requests never replace one another's
     * launcher.
     */
    private val requestSeq = AtomicInteger()

    fun request(activity: FragmentActivity, type: ImageSaveType, callback: ImageSaveCallback) {
        val permissions = permissionsFor(type)
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.onGranted()
            return
        }
        // Declared before it is assigned because the result lambda unregisters this same launcher
        // once the answer arrives.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "image_save_permission_${requestSeq.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // A permission missing from the result map counts as refused, so onGranted needs every
            // entry to be true.
            if (permissions.all { result[it] == true }) callback.onGranted() else callback.onDenied()
        }
        launcher.launch(permissions)
    }

    private fun permissionsFor(type: ImageSaveType): Array<String> = when (type) {
        ImageSaveType.SD -> when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    companion object {
        private val manager = ImageSaveManager()

        @JvmStatic
        fun getInstance(): ImageSaveManager = manager
    }
}
