/*
 * Holds one selectable environment: a display name and its server root path.
 */
package com.sy.ggyp.function.debug_setting

import androidx.annotation.Keep

@Keep
data class DebugRootPathBean(
    var rootName: String? = "",
    var rootPath: String? = ""
)
