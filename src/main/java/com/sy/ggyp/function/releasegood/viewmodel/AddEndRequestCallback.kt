/*
 * Function object whose invocation simply calls the wrapped end-of-request lambda once.
 */
package com.sy.ggyp.function.releasegood.viewmodel

class AddEndRequestCallback(
    private val endRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        endRequest()
    }
}
