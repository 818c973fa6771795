/*
 * Writes bitmaps and downloaded images into the app's own pictures directory and copies files into
 * the shared MediaStore album. saveImages downloads on a background thread through Glide, stores
 * the file under getSaveDir, can pass it on to saveToAlbum, and reports back on the main thread.
 */
package app.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream

/**
 * 图片文件保存：Bitmap 写文件、文件存入相册、下载网络图片到相册
 */
object ImageSaver {

    /**
     * 应用自己的图片目录（FileProvider "${packageName}.provider" 要能访问到）
     */
    fun getSaveDir(context: Context): File {
        // getExternalFilesDir returns null when external storage is not available; the internal
        // files directory is used instead.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: File(context.filesDir, Environment.DIRECTORY_PICTURES)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * Bitmap 写到 dir 下，文件名不给时用当前时间，返回文件绝对路径；写失败返回空串
     */
    fun saveBitmap(dir: File, bitmap: Bitmap, format: Bitmap.CompressFormat, fileName: String?): String {
        val ext = when (format) {
            Bitmap.CompressFormat.PNG -> "png"
            Bitmap.CompressFormat.JPEG -> "jpg"
            else -> "webp"
        }
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, "${fileName ?: System.currentTimeMillis().toString()}.$ext")
        return try {
            // use closes the stream even when compress throws; quality 100 has no effect for PNG,
            // which is lossless.
            FileOutputStream(file).use { bitmap.compress(format, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 把文件逐个存入系统相册（Pictures），返回最后一个存入成功的相册地址，一个都没存成返回 null
     */
    fun saveToAlbum(context: Context, paths: List<String>): String? {
        var result: String? = null
        paths.forEach { path ->
            val file = File(path)
            if (!file.isFile) return@forEach
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                // Only a lower-case .png ending gives image/png; every other file is labelled
                // image/jpeg.
                put(MediaStore.Images.Media.MIME_TYPE, if (file.name.endsWith(".png")) "image/png" else "image/jpeg")
                // RELATIVE_PATH exists from Android Q on; older versions insert without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
            }
            try {
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@forEach
                // use returns the copied byte count, so the elvis only fires when no output stream
                // could be opened.
                resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
                    ?: return@forEach
                // Each success overwrites the result, which is why only the last album URI is
                // returned.
                result = uri.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 后台下载图片到应用目录，toAlbum 为 true 时再存入相册；
     * 主线程回调 (是否全部成功, 成功的文件路径, 失败的图片地址, 图片总数)
     */
    fun saveImages(
        context: Context,
        url: String,
        toAlbum: Boolean,
        callback: (Boolean, ArrayList<String>, ArrayList<String>?, Int) -> Unit
    ) {
        // The application context keeps the background thread from holding on to the calling
        // activity.
        val appContext = context.applicationContext
        val urls = arrayListOf(url)
        Thread {
            val saved = arrayListOf<String>()
            val failed = arrayListOf<String>()
            urls.forEach { imageUrl ->
                try {
                    // Blocks until Glide has the file in its cache, which is why this runs off the
                    // main thread.
                    val cached = Glide.with(appContext).asFile().load(imageUrl).submit().get()
                    // The extension ignores any query string: a.PNG?w=100 gives png, anything else
                    // gives jpg.
                    val ext = if (imageUrl.substringBefore('?').endsWith(".png", true)) "png" else "jpg"
                    val target = File(getSaveDir(appContext), "${System.currentTimeMillis()}_${saved.size}.$ext")
                    cached.copyTo(target, true)
                    // When the album copy fails, the image counts as failed, and the file already
                    // copied to the app directory is not reported.
                    if (toAlbum && saveToAlbum(appContext, listOf(target.absolutePath)) == null) {
                        failed.add(imageUrl)
                    } else {
                        saved.add(target.absolutePath)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    failed.add(imageUrl)
                }
            }
            Handler(Looper.getMainLooper()).post {
                // The total is urls.size, which is 1 here because the list holds only url.
                callback(failed.isEmpty(), saved, failed, urls.size)
            }
        }.start()
    }
}
