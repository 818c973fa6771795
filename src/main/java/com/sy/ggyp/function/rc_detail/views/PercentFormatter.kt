package com.sy.ggyp.function.rc_detail.views

import f.i.b.a.h.l_2

/**
 * 百分比符号格式器
 */
class PercentFormatter:l_2() {
    override fun h(value: Float): String {
        // toInt() truncates, so 47.9 is shown as "47%".
        return "${value.toInt()}%"
    }
}
