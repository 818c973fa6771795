/*
 * Plain holder for a nullable string and an integer defaulting to 0.
 */
package com.sy.ggyp.bean

class CityBean {
    var n: String? = null
    var i = 0
}
