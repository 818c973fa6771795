package app.ui.dialog

import android.content.DialogInterface

/**
 * Runs on every dismissal of the dialog, whatever closed it.
 */
interface DialogDismissListener {
    fun onDismiss(dialog: DialogInterface?)
}
