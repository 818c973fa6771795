/*
 * Kept from shrinking; describes the device, build, version code, location and identifiers, with
 * debug false and verCode 0 by default.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
class DeviceBean {
    var firm: String? = null
    var sysver: String? = null
    var dml: String? = null
    var debug: Boolean = false
    var debd: String? = null
    var verCode: Int = 0
    var lat: String? = null
    var lng: String? = null
    var city: String? = null
    var chId: String? = null
    var did: String? = null
}
