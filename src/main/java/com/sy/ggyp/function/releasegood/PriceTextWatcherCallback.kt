/*
 * Callback for the price decimal watcher; it ignores every text change.
 */
package com.sy.ggyp.function.releasegood

object PriceTextWatcherCallback : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {

    }
}
