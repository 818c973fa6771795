/*
 * Marks an item as logged the first time it is reported shown; later reports leave it unchanged.
 */
package com.sy.ggyp.function.collect.adapter

import com.sy.ggyp.bean.CollectBean
import com.sy.module_common_base.exposure.IExposureCallback

//检测曝光的回调
class SqGoodExposureCallback(private val bean: CollectBean) : IExposureCallback {
    override fun show(showed: Boolean) {
        if(showed && !bean.isDotLog) {
            bean.isDotLog = true
        }
    }
}
