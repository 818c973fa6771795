/*
 * Builds the parameters attached to every tracking event: device id, fixed version strings, OS
 * release, brand, platform and the current time in milliseconds, plus a hashed umid only when the
 * account store holds a non-blank one.
 */
package com.sy.ggyp.util

import android.os.Build
import lib.toolkit.base.device.DeviceIdHolder
import core.storage.AccountStore
import lib.toolkit.common.helper.DeviceIdHasher
import lib.toolkit.track.CommonParamsSource

class CommonParamsProvider : CommonParamsSource {

    override fun commonParams(): Map<String, String> {
        val map = mutableMapOf<String, String>()

        map["did"] = DeviceIdHolder.getDeviceId()
        map["appVer"] = "1.3.2"
        map["appVerCode"] = "132"
        map["systemVer"] = Build.VERSION.RELEASE
        map["timestamp"] = System.currentTimeMillis().toString()
        map["platform"] = "android"
        map["firm"] = Build.BRAND

        AccountStore.getUmid()?.let {
            if (it.isNotBlank())
                map["umid"] = DeviceIdHasher.hash(AccountStore.getUmid())
        }
        return map
    }

}
