/*
 * Keeps at most one loading dialog, plus a current activity, in process-wide state, so any caller
 * can show, relabel or dismiss the same dialog.
 */
package app.util

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import lib.common.core.dialog.LoadingDialog

@SuppressLint("StaticFieldLeak")
object LoadingDialogHolder {
    private var currentActivity: FragmentActivity? = null
    private var dialog: LoadingDialog? = null

    fun getCurrentActivity(): FragmentActivity? = currentActivity
    fun getDialog(): LoadingDialog? = dialog
    fun dismissDialog() {
        // Dismissing clears the field to null, which lets the next showDialog create a fresh
        // dialog. When no dialog is held, both branches do nothing.
        when {
            (currentActivity?.isDestroyed == true && dialog == null) -> return
            else -> dialog?.dismiss().also { dialog = null }
        }
    }

    fun setCurrentActivity(activity: FragmentActivity?) {
        currentActivity = activity
    }

    fun setDialog(loadingDialog: LoadingDialog?) {
        dialog = loadingDialog
    }

    fun showDialog(activity: FragmentActivity?, msg: String?) {
        when {
            // While a dialog is held, further calls are ignored and keep the first message; use
            // updateMessage to change the text. A null activity throws here.
            activity!!.isDestroyed || dialog != null -> return
            else -> dialog = LoadingDialog(activity, msg ?: "请稍后...").also { it.show() }
        }
    }

    fun updateMessage(text: String) {
        dialog?.updateText(text)
    }

}
