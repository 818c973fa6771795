package app.ui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Binds a dialog's content view once it is created; dialog is the fragment that shows it.
 */
interface DialogViewCallback {
    fun onBindView(view: View?, dialog: DialogFragment)
}
