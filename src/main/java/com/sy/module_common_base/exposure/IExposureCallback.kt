/*
 * Receives one flag telling whether the exposure is shown.
 */
package com.sy.module_common_base.exposure

import androidx.annotation.Keep

/**
 * @功能说明：曝光统计接口
 */
@Keep
interface IExposureCallback {
    fun show(isShow: Boolean)
}
