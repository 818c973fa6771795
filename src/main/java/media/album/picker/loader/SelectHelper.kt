/*
 * Filters items by type and rewrites their selection flags and numbers.
 */
package media.album.picker.loader

import media.album.picker.bean.MediaFileBean

/**
 * 选中状态和选中序号的整理
 */
class SelectHelper {
    fun filterByType(list: MutableList<MediaFileBean>, isVideo: Boolean): MutableList<MediaFileBean> =
        list.filter { it.isVideo() == isVideo }.toMutableList()

    fun filterPictures(list: MutableList<MediaFileBean>) = filterByType(list, false)

    /**
     * 取消一个后按 selectList 的先后重新编号 1..n，返回 list
     */
    fun mergeOrder(selectList: MutableList<MediaFileBean>, list: MutableList<MediaFileBean>): MutableList<MediaFileBean> {
        // Numbers follow selectList's order, so [c, a] gives c 1 and a 2; the returned value is a
        // new list holding list's items.
        selectList.forEachIndexed { i, bean -> bean.setSelectNum(i + 1) }
        return list.toMutableList()
    }

    /**
     * 按预览里选的（同一路径即同一文件）标记 info 的选中状态和序号，返回 info
     */
    fun markSelected(selectPic: List<MediaFileBean>, info: MutableList<MediaFileBean>): MutableList<MediaFileBean> {
        val order = selectPic.map { it.path() }
        info.forEach {
            // Example: picks [b, a] over info [a, b, c] give a the number 2, b the number 1, and
            // leave c unselected with 0.
            val index = order.indexOf(it.path())
            it.setSelected(index >= 0)
            it.setSelectNum(index + 1)
        }
        return info
    }

    companion object {
        val instance = SelectHelper()
    }
}
