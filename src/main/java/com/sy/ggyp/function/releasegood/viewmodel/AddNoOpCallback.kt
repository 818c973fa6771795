/*
 * Stateless singleton function doing nothing; passed where no end work is needed.
 */
package com.sy.ggyp.function.releasegood.viewmodel

object AddNoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
