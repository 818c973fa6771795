/*
 * Captures a View as a Bitmap, writes it as a PNG through ImageSaver, copies it to the album and
 * passes the album result to an optional callback. On Android O and later, pixels come from the
 * window through PixelCopy, which reports asynchronously on the main looper, so saving happens
 * inside the copy listener. Older versions read the view's drawing cache synchronously.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import com.sy.ggyp.App

class ScreenshotHelper {

    /**
     * 保存 Bitmap，并通过回调返回文件地址
     */
    private fun saveBitmap(
        bitmap: Bitmap?,
        onSaved: ((String) -> Unit)? = null
    ) {
        // A null bitmap skips saving and the callback; a null album result also skips the
        // callback, so callers hear nothing on either path.
        if (bitmap != null) {
            val filePath = ImageSaver.saveBitmap(
                ImageSaver.getSaveDir(App.instance),
                bitmap,
                Bitmap.CompressFormat.PNG,
                null
            )
            // The PNG is first written to the app's save directory, and that single path is then
            // handed to saveToAlbum; only its non-null return reaches the callback.
            val result = ImageSaver.saveToAlbum(App.instance, arrayListOf(filePath))
            if (result != null) {
                onSaved?.invoke(result) // 回调返回文件路径
            }
        }
    }

    /**
     * 通过 PixelCopy API 将 View 所在窗口区域复制到 Bitmap
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun copyWindowPixels(
        win: Window,
        view: View,
        bitmap: Bitmap,
        listener: PixelCopy.OnPixelCopyFinishedListener
    ) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Example: a view at window location (0, 200) sized 1080x600 gives Rect(0, 200, 1080,
        // 800), the window area PixelCopy reads into the bitmap.
        val myRect = Rect(
            location[0],
            location[1],
            location[0] + view.width,
            location[1] + view.height
        )
        // The main-looper Handler makes the listener run on the main thread.
        PixelCopy.request(win, myRect, bitmap, listener, Handler(Looper.getMainLooper()))
    }

    /**
     * 从 View 左上角起截取指定宽高的区域
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun copyRegionPixels(
        win: Window,
        view: View,
        bitmap: Bitmap,
        w: Int,
        h: Int,
        listener: PixelCopy.OnPixelCopyFinishedListener
    ) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Example: w=300, h=100 at location (40, 200) gives Rect(40, 200, 340, 300). w and h are
        // used as given, not limited to the view's size.
        val myRect = Rect(
            location[0],
            location[1],
            location[0] + w,
            location[1] + h
        )
        PixelCopy.request(win, myRect, bitmap, listener, Handler(Looper.getMainLooper()))
    }


    /**
     * 获取 View 的 Bitmap 并保存（Android O 及以上仅创建 View 大小的空白 Bitmap）
     */
    fun captureView(
        window: Window?,
        view: View
    ): Bitmap? {
        var bitmap: Bitmap?
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (window == null) return null
            // The bitmap is sized to the view; a view not yet laid out has width 0, and
            // createBitmap throws for zero dimensions.
            bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888,
                true
            )

        } else {
            view.isDrawingCacheEnabled = true
            view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            val cache = view.drawingCache
            bitmap = if (!cache.isRecycled)
                // The cache is copied before destroyDrawingCache releases it, so the returned
                // bitmap stays usable.
                Bitmap.createBitmap(cache)
            else null
            view.destroyDrawingCache()
            view.isDrawingCacheEnabled = false
        }
        saveBitmap(bitmap) // 默认不带保存回调
        return bitmap
    }


    /**
     * 截取 View 并保存，成功后回调文件地址
     */
    fun captureAndSave(
        window: Window?,
        view: View,
        saveBlock: ((String) -> Unit)
    ) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (window == null) return
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888,
                true
            )
            // Saving waits for the copy result; any result other than SUCCESS drops the capture
            // without calling saveBlock.
            copyWindowPixels(window, view, bitmap) { copyResult ->
                if (copyResult == PixelCopy.SUCCESS) {
                    saveBitmap(bitmap, saveBlock)
                }
            }
        } else {
            view.isDrawingCacheEnabled = true
            view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            val cache = view.drawingCache
            val bitmap = if (!cache.isRecycled)
                Bitmap.createBitmap(cache)
            else null
            view.destroyDrawingCache()
            view.isDrawingCacheEnabled = false
            // This path saves synchronously, so saveBlock may run before captureAndSave returns.
            saveBitmap(bitmap, saveBlock)
        }
    }


}
