/*
 * Makes the confirm button clickable again after the 500 ms lock.
 */
package com.sy.ggyp.function.releasegood

import android.view.View

class SureResetRunnable(private val clickView: View) : Runnable {
    override fun run() {
        clickView.isClickable=true
    }
}
