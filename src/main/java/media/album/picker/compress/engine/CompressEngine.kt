/*
 * Contract for turning picked files into compressed ones, with start, failure and success
 * callbacks on a listener.
 */
package media.album.picker.compress.engine

import android.app.Activity
import media.album.picker.bean.MediaFileBean

/**
 * 选好的文件在交出去之前的压缩
 */
interface CompressEngine {
    fun compress(activity: Activity, list: List<MediaFileBean>, listener: OnCompressListener)

    interface OnCompressListener {
        fun onStart()

        fun onError()

        /** 压缩后的文件，顺序与传入的相同 */
        fun onSuccess(mediaFiles: List<MediaFileBean>)
    }
}
