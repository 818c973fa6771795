/*
 * Copies the contact's WeChat code to the clipboard with a success toast, then closes the dialog.
 */
package app.contact.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.util.ClipboardHelper
import com.sy.ggyp.bean.ContactBean

/**
 * 联系方式弹框的复制：复制微信号后关闭弹框
 */
object ContactQrCallback {
    @JvmStatic
    fun onCopyClick(activity: FragmentActivity, contact: ContactBean?, title: String?, content: String?, dialog: DialogFragment, view: View) {
        ClipboardHelper.copy(activity, contact?.contactsWxCode, "复制成功")
        // The state-loss variant, so a dismissal after the activity has saved its state does not
        // throw.
        dialog.dismissAllowingStateLoss()
    }
}
