/*
 * Makes the hint icon clickable again once HintClickListener's delay ends.
 */
package com.sy.ggyp.function.search.adapter

import android.view.View

class HintResetRunnable(val view :View): Runnable {
    override fun run() {
        view.isClickable = true
    }
}
