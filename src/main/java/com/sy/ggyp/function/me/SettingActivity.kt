package com.sy.ggyp.function.me

import android.app.Activity
import android.content.Intent
import app.platform.common.storage.AccountStore
import app.user.UserManager
import com.sy.ggyp.R
import com.sy.ggyp.base.BaseVMActivity
import com.sy.ggyp.databinding.ActivitySetBinding
import com.sy.ggyp.function.login.LoginActivity
import com.sy.module_common_base.dialog.FxCommonDialog
import com.sy.module_common_base.extension.setupVerticalRecyclerView
import e.a.a.d_2
import f.l.a.b

class SettingActivity :
    BaseVMActivity<ActivitySetBinding, SettingViewModel>(
        ActivitySetBinding::inflate,
        SettingViewModel::class.java
    ) {
    val mAdapter = SettingAdapter(this)
    override fun isNeedPaddingTop(): Boolean = false

    override fun getLightStatusBarType(): Boolean {
        return true
    }

    override fun initData() {
        binding.recyclerView.setupVerticalRecyclerView(mViewModel?.geDataList(), mAdapter)

        d_2.a(this)
            .c(R.layout.layout_title_bar)
            .g(true)
            .i(R.color.color_ffffff)
            .l(R.id.tvTitleText, "设置")
            .f(R.id.ivLeftIcon)
            .a()

        binding?.tvLoginOut?.setOnClickListener {
            it.isClickable = false
            // Declared before assignment so the click lambda can dismiss the dialog it belongs to.
            var dialog: FxCommonDialog.Builder? = null
            dialog = FxCommonDialog.Builder()
                .setLayoutId(R.layout.dailog_common_base)
                .setFragmentManager(supportFragmentManager)
                .setViewClickListener(
                    {
                        when (it.id) {
                            R.id.tvCancle -> {
                                dialog?.dismiss()
                            }

                            R.id.tvSure -> {
                                // Stored account data and user info are cleared before the login
                                // screen opens, so it starts without a token.
                                AccountStore.instance.clear()
                                UserManager.instance.clearUserInfo()
                                dialog?.dismiss()
                                // This activity is finished before the login screen starts, so
                                // back navigation does not return to it.
                                finish()
                                b.d("finish").j("")
                                LoginActivity.start(this)
                            }
                        }
                    }, R.id.tvCancle, R.id.tvSure
                ).show()

            // The button is re-enabled after 500 ms whether or not the dialog is still open.
            it.postDelayed(
                {
                    it.isClickable = true
                }, 500
            )
        }
    }

    companion object {

        @JvmStatic
        fun startActivity(activity: Activity) {
            // Inside apply, this is the given activity, used both as the Intent's context and to
            // start it.
            activity.apply {
                val intent = Intent(this, SettingActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
