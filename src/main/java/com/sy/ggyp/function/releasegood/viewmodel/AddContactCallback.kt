/*
 * Wraps a contact handler and forwards each received contact, possibly null, unchanged.
 */
package com.sy.ggyp.function.releasegood.viewmodel

import com.sy.ggyp.bean.ContactBean

class AddContactCallback(
    private val success: (ContactBean?) -> Unit
) : (ContactBean?) -> Unit {
    override fun invoke(p1: ContactBean?) {
        success(p1)
    }
}
