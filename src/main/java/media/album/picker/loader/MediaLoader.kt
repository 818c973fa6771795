/*
 * Reads media rows from MediaStore on an RxJava io thread and groups them into directories for the
 * picker. load() runs directories(), which calls query() for images and, when enabled, for videos.
 * Both calls fill one shared row list of item, folder name and date added, which is then sorted
 * and grouped.
 */
package media.album.picker.loader

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import media.album.picker.bean.FileDirectoryBean
import media.album.picker.bean.MediaFileBean
import java.io.File

/**
 * 从 MediaStore 读相册：图片（可含 gif）和视频，按时间倒序，按所在目录分组；第 0 个目录是全部
 */
class MediaLoader {
    /**
     * While unset, load() returns without calling done.
     */
    private var activity: Activity? = null
    private var includeGif = true
    private var includeVideo = true

    fun with(activity: Activity) = apply { this.activity = activity }

    fun setIncludeGif(includeGif: Boolean) = apply { this.includeGif = includeGif }

    fun setIncludeVideo(includeVideo: Boolean) = apply { this.includeVideo = includeVideo }

    /**
     * 后台读取，在主线程交给 done；页面已关闭则不回调，没有文件时是空列表
     */
    fun load(done: (ArrayList<FileDirectoryBean>) -> Unit) {
        val activity = activity ?: return
        Single.fromCallable { directories(activity) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (!activity.isDestroyed) done(it) }, { it.printStackTrace() })
    }

    private fun directories(activity: Activity): ArrayList<FileDirectoryBean> {
        val rows = ArrayList<Triple<MediaFileBean, String, Long>>()
        query(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, rows)
        if (includeVideo) query(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, rows)
        // Images and videos share one newest-first order by DATE_ADDED.
        rows.sortByDescending { it.third }
        if (rows.isEmpty()) return ArrayList()
        val result = arrayListOf(FileDirectoryBean("全部照片", rows.map { it.first }.toMutableList()))
        // groupBy keeps each folder at its first appearance, so folders follow their newest file;
        // folders with the same name in different places merge into one.
        rows.groupBy { it.second }.forEach { (name, files) ->
            result.add(FileDirectoryBean(name, files.map { it.first }.toMutableList()))
        }
        return result
    }

    private fun query(activity: Activity, uri: Uri, video: Boolean, rows: MutableList<Triple<MediaFileBean, String, Long>>) {
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_ADDED
        )
        activity.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Column indexes follow the projection: 0 is the path, 1 the folder, 2 the MIME
                // type and 3 the date added; rows without a path are skipped.
                val path = cursor.getString(0) ?: continue
                if (!includeGif && cursor.getString(2) == "image/gif") continue
                // Without a folder name, the parent directory's name is used, with an empty string
                // as the last resort.
                val bucket = cursor.getString(1) ?: File(path).parentFile?.name ?: ""
                rows.add(Triple(MediaFileBean(path, video), bucket, cursor.getLong(3)))
            }
        }
    }
}
