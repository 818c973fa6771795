/*
 * Shows a bottom-anchored share sheet built from the dialog_share layout and wires its three
 * buttons. showShareDialog passes a ShareDialogCallback to the common dialog builder. When the
 * builder binds the view, the callback attaches a cancel handler that only dismisses the sheet. It
 * also attaches two listeners that each run one of the caller's lambdas, dismiss the sheet, and
 * re-enable their button 500 ms later.
 */
package app.share2

import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import app.ui.dialog.DialogViewCallback
import com.sy.ggyp.R
import com.sy.ggyp.databinding.DialogShareBinding
import com.sy.module_common_base.dialog.FxCommonDialog

class ShareDialog {
    //展示dialog
    fun showShareDialog(
        activity: FragmentActivity,
        clickWx: () -> Unit,
        clickWxCircle: () -> Unit
    ) {
        // Because cancelable is set to false, the user leaves the sheet through the buttons bound
        // in ShareDialogCallback rather than by a back press or an outside touch.
        FxCommonDialog.Builder()
            .setLayoutId(R.layout.dialog_share)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(false)
            .setViewCallback(
                ShareDialogCallback(
                    clickWx = clickWx,
                    clickWxCircle = clickWxCircle
                )
            )
            .show("imDismiss1")
    }
    /*
    点击回调
     */
    class ShareDialogCallback(
        private val clickWx: () -> Unit,
        private val clickWxCircle: () -> Unit
    ) : DialogViewCallback {

        /**
         * dismissAllowingStateLoss lets a click that arrives after the host has saved its state
         * still close the dialog, where a plain dismiss would throw.
         */
        private fun dismissDialog(dialog: DialogFragment, view: View) {
            dialog.dismissAllowingStateLoss()
        }

        override fun onBindView(view: View?, dialog: DialogFragment) {
            // view!! throws if the builder binds with a null view; the binding requires tvCancle,
            // tvWx and tvWxCircle in dialog_share.
            val viewBinding = DialogShareBinding.bind(view!!)

            viewBinding.tvCancle.setOnClickListener {
                dismissDialog(dialog, it)
            }

            viewBinding.tvWx.setOnClickListener(WxClickListener(viewBinding.tvWx,clickWx,dialog))
            viewBinding.tvWxCircle.setOnClickListener(WxCircleClickListener(viewBinding.tvWxCircle,clickWxCircle,dialog))
        }

        // 内部类，实现OnClickListener接口
        private class WxClickListener(
            private val view: View,
            private val clickWx: () -> Unit,
            private val dialog: DialogFragment
            ) : View.OnClickListener {
            override fun onClick(v: View) {
                // The button is disabled before the callback runs, so a fast second tap cannot run
                // clickWx twice before the dismiss takes effect.
                view.isClickable = false
                clickWx()
                dialog.dismissAllowingStateLoss()
                // The delayed runnable goes through the view's own message queue and turns
                // clicking back on after 500 ms.
                view.postDelayed(EnableClickRunnable(view), 500)
            }

            // 内部类，实现Runnable接口
            private class EnableClickRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        // 内部类，实现OnClickListener接口
        private class WxCircleClickListener(
            private val view: View,
            private val clickWxCircle: () -> Unit,
            private val dialog: DialogFragment
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                // This works the same way as WxClickListener, but it runs clickWxCircle.
                view.isClickable = false
                clickWxCircle()
                dialog.dismissAllowingStateLoss()
                view.postDelayed(EnableClickRunnable(view), 500)
            }

            // 内部类，实现Runnable接口
            private class EnableClickRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }
    }

}
