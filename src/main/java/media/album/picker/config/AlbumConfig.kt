/*
 * Selection limits: a settable picture maximum that defaults to 9, at most one video, and minimums
 * of zero.
 */
package media.album.picker.config

/**
 * 一次选择的数量限制：最多 max - min 张图片 / 个视频
 */
object AlbumConfig {
    private var maxPicNum = 9

    fun maxPicNum() = maxPicNum

    fun setMaxPicNum(num: Int) {
        maxPicNum = num
    }

    fun minPicNum() = 0

    fun maxVideoNum() = 1

    fun minVideoNum() = 0
}
