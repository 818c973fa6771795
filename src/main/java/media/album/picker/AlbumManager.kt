/*
 * Holds album-wide options and opens the full-screen preview over a list's pictures.
 */
package media.album.picker

import android.app.Activity
import media.album.picker.bean.MediaFileBean
import media.album.picker.listener.PreviewCallback
import media.album.picker.listener.ResultListener
import media.album.picker.preview.PreviewDialog

/**
 * 相册的入口设置：是否只列图片，结果交给谁；以及大图预览
 */
object AlbumManager {
    var imageOnly: Boolean? = false
    var resultListener: ResultListener? = null

    /**
     * 从 path 这张开始预览 beans 里的图片（视频不在其中），带着 beans 已有的选择
     */
    fun preview(activity: Activity, beans: MutableList<MediaFileBean>, path: String, callback: PreviewCallback) {
        // Videos are left out, so the start index counts pictures only: with beans [video, a, b]
        // and path b, the index is 1.
        val pictures = beans.filter { !it.isVideo() }
        val index = pictures.indexOfFirst { it.path() == path }
        if (index < 0) return callback.onError("图片不存在")
        // Current choices, videos included, are passed in their selection order.
        val selected = beans.filter { it.isSelected() }.sortedBy { it.selectNum() }
        PreviewDialog(activity, pictures, index, selected, callback).show()
    }
}
