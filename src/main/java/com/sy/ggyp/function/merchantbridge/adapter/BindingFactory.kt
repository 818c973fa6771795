/*
 * Wraps the item binding's bind call as a function from row view to binding, for holder lookups.
 */
package com.sy.ggyp.function.merchantbridge.adapter

import android.view.View
import com.sy.ggyp.databinding.AdapterMerchantBridgeItemBinding

internal object BindingFactory : (View) -> AdapterMerchantBridgeItemBinding {
    override fun invoke(p1: View): AdapterMerchantBridgeItemBinding {
        return AdapterMerchantBridgeItemBinding.bind(p1)
    }
}
