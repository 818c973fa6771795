/*
 * Ends UpVipClickListener's 500 ms lockout by making the button clickable again.
 */
package com.sy.ggyp.function.search.adapter

import android.view.View

class UpVipResetRunnable(val view :View): Runnable {
    override fun run() {
        view.isClickable = true
    }
}
