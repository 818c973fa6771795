/*
 * Shows a bottom-anchored, non-cancelable dialog whose single button opens VipActivity and then
 * dismisses the dialog. The button disables itself on tap and re-enables after 500 ms. Unlike
 * VipGuessPopup, this dialog reports no events and stores nothing on dismissal.
 */
package app.vip.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.DialogViewCallback
import com.sy.ggyp.R
import com.sy.ggyp.function.vip.VipActivity
import com.sy.module_common_base.dialog.FxCommonDialog

class VipUpPopup {

    /**
      * 显示可能有问题弹层。
      *
      * @param activity 作用域内的Activity[FragmentActivity]
     */
    fun showProblemPopup(activity: FragmentActivity) {
        FxCommonDialog.Builder().setLayoutId(R.layout.dialog_up_vip)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(false)
            .setViewCallback(VipUpBinder(activity))
            .show("ProblemPopup")
    }

    /** 升级VIP */
    private class VipUpBinder(private val activity: FragmentActivity): DialogViewCallback {
        override fun onBindView(view: View?, dialog: DialogFragment) {
            // Both !! operators throw NullPointerException when the view is null or the layout has
            // no tvUpVip, rather than silently skipping the binding.
            val tvUpVip = view!!.findViewById<View>(R.id.tvUpVip)!!
            tvUpVip.setOnClickListener(VipButtonClick(tvUpVip, activity, dialog))
        }

        private class VipButtonClick(
            private val target: View,
            private val activity: FragmentActivity,
            private val dialog: DialogFragment
        ): View.OnClickListener {
            override fun onClick(v: View) {
                // Turning clickable off until the delayed runnable restores it keeps rapid taps
                // from opening VipActivity more than once.
                target.isClickable = false // 先禁用 View，防止连续点击
                // The activity starts first and the dialog is then dismissed with state loss
                // allowed, so the dismiss cannot throw if the host has already saved its state.
                VipActivity.start(activity)
                dialog.dismissAllowingStateLoss()
                // 延迟一段时间后重新启用 View
                target.postDelayed(ReenableClickRunnable(target), 500)
            }

            private class ReenableClickRunnable(private val view: View): Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }
    }
}
