/*
 * Province entry with numeric code, name and nested city selections.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
class ProvinceSelectBean {
    var provinceCode: Long = 0
    var provinceName: String? = null
    var cityList: List<CitySelectBean>? = null
}
