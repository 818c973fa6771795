package app.common.core.module.tab

object TabLabels {
    /**
     * The label of a 商桥 tab by its position: all, group, supplier, sample.
     */
    fun label(index: Int): String = when (index) {
        0 -> "全部"
        1 -> "找团长"
        2 -> "找供应商"
        3 -> "领样品"
        else -> ""
    }
}
