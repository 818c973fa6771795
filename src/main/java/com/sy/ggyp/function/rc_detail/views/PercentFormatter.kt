/*
 * Formats a chart value as its truncated integer followed by "%", for example 37.8 becomes "37%".
 */
package com.sy.ggyp.function.rc_detail.views

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 百分比符号格式器
 */
class PercentFormatter:ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return "${value.toInt()}%"
    }
}
