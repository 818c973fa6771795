/*
 * Shows an upgrade prompt from a ConfigBean, and newInstance builds it only for suggested or
 * forced upgrades. initData fills in the release notes and wires the two buttons. Upgrade opens
 * the app market or else the download link, while ignore caches the latest version and closes the
 * dialog. versionToInt folds a dotted version into one number.
 */
package com.sy.ggyp.function.main

import com.sy.ggyp.bean.ConfigBean
import com.sy.ggyp.bean.UpgradeType
import com.sy.ggyp.databinding.DialogUpgradeVersionBinding
import com.sy.ggyp.function.login.LoginViewModel
import com.sy.module_common_base.base.BaseDialog
import com.sy.module_common_base.extension.setVisibleOrGone
import app.util.AppMarketHelper
import core.storage.CacheManager
import app.util.openUrl
import com.sy.ggyp.bean.LAST_SUGGEST_UPGRADE_KEY
import kotlin.math.pow

class UpgradeVersionDialog(
    val configBean: ConfigBean?
) : BaseDialog<DialogUpgradeVersionBinding, LoginViewModel>(
    DialogUpgradeVersionBinding::inflate,
    LoginViewModel::class.java,
) {

    companion object {

        // Each dot-separated part is weighted by a power of ten, the last part lowest
        fun versionToInt(ver: String?): Int? {
            // Null input gives null; "1.2.3" reverses to 3, 2, 1 and sums to 3 + 20 + 100 = 123. A
            // part that is not a number throws NumberFormatException.
            return ver
                ?.split(".")
                ?.reversed()
                ?.mapIndexed { i, c ->
                    c.toInt().toFloat() * 10.0.pow(i.toDouble()).toFloat()
                }
                ?.sum()
                ?.toInt()
        }

        /**
         * A null bean or NONE yields no dialog, so the caller gets one only when an upgrade is
         * due.
         */
        fun newInstance(bean: ConfigBean?): UpgradeVersionDialog? {
            if (bean == null) return null
            return when (bean.upgradeType) {
                UpgradeType.SUGGEST, UpgradeType.FORCE -> {
                    UpgradeVersionDialog(bean)
                }
                UpgradeType.NONE -> {
                    null
                }
            }
        }
    }

    override fun initData() {

        binding?.apply {
            tvContent.setVisibleOrGone(configBean?.updateContent != null)
            tvContent.text = configBean?.updateContent ?: ""

            // The divider and ignore button are made visible only for SUGGEST; for FORCE they keep
            // the visibility set in the layout.
            if (configBean?.upgradeType == UpgradeType.SUGGEST) {
                vertLine.setVisibleOrGone(true)
                btnIgnore.setVisibleOrGone(true)
            }

            btnUpgrade.setOnClickListener {
                // Clicks are blocked for 500 ms to drop repeated taps; if no app market opens for
                // this package, the download URL is opened instead.
                btnUpgrade.isClickable = false
                if (!AppMarketHelper.openAppMarket(requireContext(), requireContext().packageName)) {
                    requireContext().openUrl(configBean?.downloadUrl)
                }

                btnUpgrade.postDelayed({ btnUpgrade.isClickable = true }, 500)
            }

            btnIgnore.setOnClickListener {
                btnIgnore.isClickable = false
                // remember the skipped version
                CacheManager.putString(
                    LAST_SUGGEST_UPGRADE_KEY,
                    configBean?.latestVersion ?: ""
                )
                // Dismisses even after the state is saved, instead of throwing.
                dismissAllowingStateLoss()

                btnIgnore.postDelayed({ btnIgnore.isClickable = true }, 500)
            }

        }
    }

}
