/*
 * Immutable pair of nullable mobile and password values, kept through shrinking.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
class PhoneBean constructor( val mobile: String?,  val password: String?)
