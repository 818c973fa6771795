/*
 * Kept holder of two nullable strings, an id and a source.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
class StiDataModel {
    var umId: String? = null
    var source: String? = null //UmEvent 参数
}
