/*
 * Shrinks large album pictures in the background and reports the new list on the main thread.
 * compress() starts the listener, then maps each item in order: videos pass through, and pictures
 * go through the private compress(). That method writes a JPEG into the cache folder and returns a
 * new, unselected bean.
 */
package media.album.picker.compress

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import media.album.picker.bean.MediaFileBean
import media.album.picker.compress.engine.CompressEngine
import java.io.File

/**
 * 图片按 2 的倍数缩到长边不超过 1280、JPEG 质量 80，存进缓存目录；视频、小于 100KB 的图和解不出来的图原样返回
 */
class ImageCompressor : CompressEngine {

    override fun compress(activity: Activity, list: List<MediaFileBean>, listener: CompressEngine.OnCompressListener) {
        listener.onStart()
        val dir = File(activity.cacheDir, "album_compress").apply { mkdirs() }
        Single.fromCallable { list.map { if (it.isVideo()) it else compress(it, dir) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onSuccess(it) }, { listener.onError() })
    }

    private fun compress(bean: MediaFileBean, dir: File): MediaFileBean {
        val source = File(bean.path() ?: return bean)
        // A missing file has length 0, so it is also returned unchanged here.
        if (source.length() <= 100 * 1024) return bean
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        source.inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Example: a 4000x3000 image tries sample sizes 1, 2 and then 4, stopping because 1000 is
        // no longer above 1280; an undecodable header leaves -1 and a sample size of 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = source.inputStream().use { BitmapFactory.decodeStream(it, null, options) } ?: return bean
        // The millisecond prefix keeps repeated runs from reusing a name; PNG or GIF sources are
        // written as JPEG too.
        val target = File(dir, "${System.currentTimeMillis()}_${source.nameWithoutExtension}.jpg")
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return MediaFileBean(target.path, false)
    }

    companion object {
        private const val MAX_SIDE = 1280
    }
}
