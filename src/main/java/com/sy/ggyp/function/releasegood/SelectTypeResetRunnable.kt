/*
 * Makes the category view clickable again when the 500 ms lock ends.
 */
package com.sy.ggyp.function.releasegood

import android.view.View

class SelectTypeResetRunnable(private val clickView: View) : Runnable {
    override fun run() {
        clickView.isClickable=true
    }
}
