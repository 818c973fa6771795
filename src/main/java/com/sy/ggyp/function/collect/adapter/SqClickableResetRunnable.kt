/*
 * Restores clickability on a row view that SqGoodClickListener disabled.
 */
package com.sy.ggyp.function.collect.adapter

import android.view.View

class SqClickableResetRunnable(private val root: View) : Runnable {
    override fun run() {
        root.isClickable = true
    }

}
