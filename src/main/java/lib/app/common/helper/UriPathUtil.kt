/*
 * Resolves a Uri to a path the app can read. It first tries the file path itself, then the media
 * DATA column, and last a copy of the stream into the cache directory.
 */
package lib.app.common.helper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

/**
 * 选图返回的 Uri 转本地文件路径
 */
object UriPathUtil {

    /**
     * file:// 直接取路径；content:// 先读 _data 列，读不到或文件不可读（分区存储）时
     * 把内容拷进缓存目录返回副本路径；都不行返回空串
     */
    fun getPath(context: Context, uri: Uri?): String {
        uri ?: return ""
        // A Uri without a scheme is taken as a plain file path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        val resolver = context.contentResolver
        try {
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && cursor.moveToFirst()) {
                    val path = cursor.getString(index)
                    // The path is kept only if the app can read the file. Otherwise the method
                    // falls through to the copy.
                    if (!path.isNullOrEmpty() && File(path).canRead()) return path
                }
            }
        } catch (e: Exception) {
            // A failed query also falls through to the copy.
            e.printStackTrace()
        }
        return try {
            // The extension comes from the MIME type; for example image/png gives png. An unknown
            // type gives jpg.
            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "jpg"
            // A time-based name makes each call write a new file; this code never deletes it.
            val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.$ext")
            // A provider that returns no stream gives an empty string.
            resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return ""
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
