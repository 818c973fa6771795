/*
 * Starts the system camera's video capture with the caller's Uri as output and write access
 * granted. parseResult turns the result code into a flag, returns it and also passes it to the
 * callback, if one was set before the result arrives.
 */
package com.torrerex.module_album.control

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * 用系统相机录像，录到传入的 Uri；录没录成交给 setCaptureVideoCallBack 设的回调
 */
class VideoContract : ActivityResultContract<Uri, Boolean>() {
    private var captureVideoCallBack: ((Boolean) -> Unit)? = null

    fun setCaptureVideoCallBack(callBack: (Boolean) -> Unit) {
        captureVideoCallBack = callBack
    }

    override fun createIntent(context: Context, input: Uri): Intent =
        Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

    /**
     * Any code other than RESULT_OK, cancel included, yields false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        (resultCode == Activity.RESULT_OK).also { captureVideoCallBack?.invoke(it) }
}
