/*
 * Six nullable string fields; @Keep stops code shrinking from removing or renaming them.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
class PayReq {
    var appId: String? = null
    var nonceStr: String? = null
    var packageValue: String? = null
    var partnerId: String? = null
    var sign: String? = null
    var timeStamp: String? = null
}
