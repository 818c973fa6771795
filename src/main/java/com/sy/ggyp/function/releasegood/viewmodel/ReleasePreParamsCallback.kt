/*
 * Wraps a pre-params handler and forwards each received value, possibly null, unchanged.
 */
package com.sy.ggyp.function.releasegood.viewmodel

import com.sy.ggyp.bean.PreParams

class ReleasePreParamsCallback(
    private val success: (PreParams?) -> Unit
) : (PreParams?) -> Unit {
    override fun invoke(p1: PreParams?) {
        success(p1)
    }
}
