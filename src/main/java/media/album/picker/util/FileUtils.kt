/*
 * Checks that a path names a regular file with at least one byte.
 */
package media.album.picker.util

import java.io.File

class FileUtils {
    /**
     * 文件存在且有内容（相机取消时会留下空文件）
     */
    fun isFileValid(path: String): Boolean = File(path).let { it.isFile && it.length() > 0 }

    companion object {
        val instance = FileUtils()
    }
}
