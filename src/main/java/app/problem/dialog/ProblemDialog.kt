/*
 * Shows a centered dialog that cannot be cancelled, built from the dialog_vip_upgrade_hint layout
 * under the tag ProblemPopup. ProblemViewInitializer fills in the formatted time and the two text
 * fields, and both the close icon and the OK button dismiss the dialog.
 */
package app.problem.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sy.ggyp.R
import com.sy.ggyp.databinding.DialogVipUpgradeHintBinding
import com.sy.module_common_base.dialog.FxCommonDialog
import app.ui.dialog.DialogViewCallback
import app.util.DatePattern
import app.util.DateUtils

/**
 * 信息问题说明弹框
 */
class ProblemDialog {
    fun show(
        activity: FragmentActivity,
        title: String,
        content: String,
        time: Long?
        ) {
        FxCommonDialog.Builder()
            .setLayoutId(R.layout.dialog_vip_upgrade_hint)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setViewCallback(ProblemViewInitializer(time,title, content))
            .show("ProblemPopup")
    }

    private class ProblemViewInitializer(
        private val time:Long?,
        private val desc1:String,
        private val desc2: String

    ) : DialogViewCallback {
        override fun onBindView(view: View?, dialog: DialogFragment) {
            // FxCommonDialog inflates the layout given to setLayoutId, so view is expected to be
            // non-null here; the !! throws if it is null.
            val binding: DialogVipUpgradeHintBinding = DialogVipUpgradeHintBinding.bind(view!!)

            binding.imClose.setOnClickListener { v -> dismissOnClose(dialog, v) }
            binding.tvOk.setOnClickListener { v -> dismissOnOk(dialog, v) }

            // time is passed to DateUtils.formatDate exactly as given, including null, and the
            // result is placed after a fixed expiry-time label.
            binding.tvTime.text="到期时间："+DateUtils.formatDate(time, DatePattern.YYYY_MM_DD_)

            binding.tvDesc1.text=desc1

            binding.tvDesc2.text=desc2


        }

        private fun dismissOnClose(dialog: DialogFragment, v: View) {
            dialog.dismissAllowingStateLoss()
        }

        private fun dismissOnOk(dialog: DialogFragment, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
