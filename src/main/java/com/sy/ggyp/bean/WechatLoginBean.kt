/*
 * Kept immutable wrapper for a single nullable code string.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
class WechatLoginBean constructor( val code: String?)
