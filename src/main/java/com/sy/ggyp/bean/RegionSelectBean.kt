/*
 * Top of a region, province and city selection tree; code defaults zero.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
class RegionSelectBean {
    var regionCode: Long = 0
    var region: String? = null
    var provinceList: List<ProvinceSelectBean>? = null
}
