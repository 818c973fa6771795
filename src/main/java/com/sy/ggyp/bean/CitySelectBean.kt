/*
 * Kept from shrinking; pairs a city name with its numeric code.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
class CitySelectBean {
    var cityName: String? = null
    var cityCode: Long = 0
}
