package app.ui.dialog

import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

/**
 * Disable cancelling on touch outside and consume the back key
 */
fun configureDialog(dialogFragment: DialogFragment) {
    dialogFragment.dialog?.setCanceledOnTouchOutside(false)
    // Returning true consumes every back key event, so back never dismisses. Both calls do nothing
    // while dialog is null.
    dialogFragment.dialog?.setOnKeyListener { _, keyCode, _ ->
        keyCode == KeyEvent.KEYCODE_BACK
    }
}
