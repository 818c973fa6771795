/*
 * Reports a preview failure as a message, or the final selection when the preview closes.
 */
package media.album.picker.listener

import media.album.picker.bean.MediaFileBean

/**
 * 大图预览的结果：预览里选中的文件，isDone 为点了完成（否则是返回）
 */
interface PreviewCallback {
    fun onError(error: String)

    fun onSelectResult(selectPic: List<MediaFileBean>, isDone: Boolean)
}
