/*
 * One settings row: type selects its behaviour in SettingAdapter, and title and rightText are its
 * texts.
 */
package com.sy.ggyp.function.me

import androidx.annotation.Keep

@Keep
data class SettingBean(var type: Int? = 0, var title: String? = "", var rightText: String? = "")
