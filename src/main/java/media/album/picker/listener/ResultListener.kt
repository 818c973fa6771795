/*
 * Receives the finished pick or capture in one call and can be written as a Kotlin lambda.
 */
package media.album.picker.listener

import media.album.picker.bean.MediaFileBean
import media.album.picker.type.MediaType

/**
 * 选图/拍摄的结果：来源，是否原图，文件路径，对应的文件
 */
fun interface ResultListener {
    fun onResult(type: MediaType, isHigh: Boolean, paths: ArrayList<String>, items: List<MediaFileBean>)
}
