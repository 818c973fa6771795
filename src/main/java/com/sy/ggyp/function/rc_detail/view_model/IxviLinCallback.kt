package com.sy.ggyp.function.rc_detail.view_model

import com.sy.ggyp.bean.IxviLinBean

/**
 * Passes each IxviLinBean, null included, unchanged to success.
 */
internal class IxviLinCallback(private val success: (IxviLinBean?) -> Unit) : (IxviLinBean?) -> Unit {
    override fun invoke(p1: IxviLinBean?) {
        success(p1)
    }
}
