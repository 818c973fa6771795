/*
 * Pairs a directory name with its files and hands out the list itself.
 */
package media.album.picker.bean

/**
 * 相册的一个目录，按时间倒序的文件
 */
class FileDirectoryBean(private val name: String, private val files: MutableList<MediaFileBean>) {
    fun name() = name

    fun mediaFiles() = files
}
