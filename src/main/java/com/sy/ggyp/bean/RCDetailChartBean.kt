/*
 * Data class pairing an x label with a y value; defaults empty and zero.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
data class RCDetailChartBean(
    var XStr: String? = "",
    var yData: Long? = 0L
)
