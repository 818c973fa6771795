/*
 * Function object wrapping a demand-detail handler; each received detail, null included, is
 * forwarded unchanged.
 */
package com.sy.ggyp.function.releasegood.viewmodel

import com.sy.ggyp.bean.MerchantBridgeDetailBean

class AddDemandDetailCallback(
    private val success: (MerchantBridgeDetailBean?) -> Unit
) : (MerchantBridgeDetailBean?) -> Unit {
    override fun invoke(p1: MerchantBridgeDetailBean?) {
        success(p1)
    }
}
