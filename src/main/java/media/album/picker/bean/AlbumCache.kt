/*
 * Process-wide lists that stay filled for the life of the process; nothing here clears them.
 */
package media.album.picker.bean

/**
 * 相册在进程内的缓存：上次读到的目录（再次打开先显示它），已发布过的图片路径（选图时隐藏）
 */
object AlbumCache {
    val publishedList = ArrayList<String>()
    val directories = ArrayList<FileDirectoryBean>()
}
