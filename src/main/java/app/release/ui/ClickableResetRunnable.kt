/*
 * Runnable that makes a view clickable again when it runs.
 */
package app.release.ui

import android.view.View

class ClickableResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
