/*
 * Callback interfaces for image loads: success or failure, and the loaded Bitmap.
 */
package app.ui.image

import android.graphics.Bitmap

/**
 * 图片加载结果回调
 */
interface LoadCallback {
    fun onSuccess()
    fun onFailure()
}

/**
 * Bitmap 加载完成回调
 */
interface BitmapCallback {
    fun onBitmapLoaded(bitmap: Bitmap)
}
