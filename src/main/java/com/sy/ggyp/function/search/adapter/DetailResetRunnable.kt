/*
 * Makes the row clickable again after DetailClickListener's 500 ms lockout ends.
 */
package com.sy.ggyp.function.search.adapter

import android.view.View

class DetailResetRunnable(val view :View): Runnable {
    override fun run() {
        view.isClickable = true
    }
}
