/*
 * Drops files whose path appears in the published list and keeps the rest in their order.
 */
package media.album.picker.util

import media.album.picker.bean.MediaFileBean

object AlbumFilter {
    /**
     * 去掉已经发布过的图片，返回新列表
     */
    fun filterPublished(published: List<String>, files: MutableList<MediaFileBean>): MutableList<MediaFileBean> =
        files.filter { it.path() !in published }.toMutableList()
}
