/*
 * Holds one album item's path, its video flag and its mutable selection state.
 */
package media.album.picker.bean

/**
 * 相册里的一张图片或一个视频。selectNum 是选中时的序号（1 起），角标上显示
 */
class MediaFileBean(private val path: String?, private val video: Boolean) {
    private var selected = false
    /**
     * 0 by default; markSelected writes 0 for unselected items, and mergeOrder renumbers the
     * selected ones from 1.
     */
    private var selectNum = 0

    fun path() = path

    fun isVideo() = video

    fun isSelected() = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun selectNum() = selectNum

    fun setSelectNum(selectNum: Int) {
        this.selectNum = selectNum
    }
}
