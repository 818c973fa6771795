/*
 * Adapts a demand-list handler into a function object; each ListData result, null included, goes
 * straight to the wrapped lambda.
 */
package com.sy.ggyp.function.releasegood.viewmodel

import com.framework.lib_network.remote.ListData
import com.sy.ggyp.bean.MerchantBridgeBean

class AddDemandListCallback(
    private val success: (ListData<MerchantBridgeBean>?) -> Unit
) : (ListData<MerchantBridgeBean>?) -> Unit {
    override fun invoke(p1: ListData<MerchantBridgeBean>?) {
        success(p1)
    }
}
