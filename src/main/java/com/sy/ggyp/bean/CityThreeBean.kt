/*
 * Kept from shrinking; holds names and numeric codes for province, city, area and region, with
 * codes defaulting to 0.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
class CityThreeBean {
    var provinceName: String? = null
    var cityName: String? = null
    var areaName: String? = null
    var region: String? = null
    var provinceCode: Long = 0
    var cityCode: Long = 0
    var areaCode: Long = 0
    var regionCode: Long = 0
}
