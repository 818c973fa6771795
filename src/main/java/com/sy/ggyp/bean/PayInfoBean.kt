/*
 * Mutable holder for an order number, payment info string and amount.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
class PayInfoBean {
    var orderNo: String? = null
    var payInfo: String? = null
    var orderAmount: Long? = null
}
