/*
 * Builds the settings screen from three parts: a vertical list fed by SettingViewModel's data list
 * and drawn by SettingAdapter, a white title bar with a back button, and a log-out button. Logging
 * out goes through a confirmation dialog. Its confirm button clears the stored account and user
 * info, closes this screen, posts a finish event and opens the login screen.
 */
package com.sy.ggyp.function.me

import android.app.Activity
import android.content.Intent
import core.storage.AccountStore
import app.user.UserManager
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.databinding.ActivitySetBinding
import com.sy.ggyp.function.login.LoginActivity
import com.sy.module_common_base.dialog.FxCommonDialog
import com.sy.module_common_base.extension.setupVerticalRecyclerView
import ui.widget.titlebar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus

class SettingActivity :
    BaseCommonActivity<ActivitySetBinding, SettingViewModel>(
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

        TitleBar.Builder(this)
            .setLayout(R.layout.layout_title_bar)
            .setFitsStatusBar(true)
            .setBackgroundColor(R.color.color_ffffff)
            .setText(R.id.tvTitleText, "设置")
            .setBackView(R.id.ivLeftIcon)
            .build()

        binding?.tvLoginOut?.setOnClickListener {
            it.isClickable = false
            // dialog is declared before it is assigned so that the click lambda can dismiss the
            // very dialog it belongs to.
            var dialog: FxCommonDialog.Builder? = null
            dialog = FxCommonDialog.Builder()
                .setLayoutId(R.layout.dailog_common_base)
                .setFragmentManager(supportFragmentManager)
                .setViewClickListener(
                    {
                        // it here is the clicked dialog view, which shadows the log-out button.
                        when (it.id) {
                            R.id.tvCancle -> {
                                dialog?.dismiss()
                            }

                            R.id.tvSure -> {
                                // Both stores are cleared before LoginActivity starts, so the
                                // login screen sees no saved user.
                                AccountStore.clear()
                                UserManager.clearUserInfo()
                                dialog?.dismiss()
                                finish()
                                // Any other screen observing the "finish" key on LiveEventBus
                                // receives this empty-string event.
                                LiveEventBus.get<String>("finish").post("")
                                LoginActivity.start(this)
                            }
                        }
                    }, R.id.tvCancle, R.id.tvSure
                ).show()

            // The button is re-enabled after 500 ms whether or not the dialog was confirmed.
            it.postDelayed(
                {
                    it.isClickable = true
                }, 500
            )
        }
    }

    companion object {

        @JvmStatic
        fun start(activity: Activity) {
            // apply makes this the given activity, so the intent is built and started from it.
            activity.apply {
                val intent = Intent(this, SettingActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
