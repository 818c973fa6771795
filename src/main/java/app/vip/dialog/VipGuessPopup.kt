/*
 * Shows two centred, non-cancelable VIP upgrade dialogs through FxCommonDialog. Each dialog gets a
 * DialogViewCallback binder that looks up buttons in the inflated layout and attaches click
 * listeners to them. The tab variant reports an exposure event with the tab name when it binds,
 * and reports an upgrade click before opening VipActivity. It also writes today's date under
 * "VIP_TIME" in MMKV whenever it is dismissed. The simple variant only wires a close button and
 * records nothing. Every button disables itself on tap, dismisses the dialog allowing state loss,
 * and becomes clickable again 500 ms later through postDelayed.
 */
package app.vip.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import lib.toolkit.track.EventTracker
import core.storage.CacheManager
import app.util.DatePattern
import app.util.DateUtils
import app.stats.events.AnalyticsEvents
import app.ui.dialog.DialogDismissListener
import app.ui.dialog.DialogViewCallback
import com.sy.ggyp.R
import com.sy.ggyp.function.vip.VipActivity
import com.sy.module_common_base.dialog.FxCommonDialog

/**
 * 会员升级弹窗
 */
class VipGuessPopup {

    /**
     * tabName is passed to the binder and sent as the "tab" parameter on both the exposure event
     * and the upgrade-click event.
     */
    fun showTabGuessPopup(activity: FragmentActivity, tabName: String) {
        FxCommonDialog.Builder().setLayoutId(R.layout.dialog_vip_up_guess)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.CENTER)
            .setOnDismissListener(GuessDismissListener())
            .setCancelable(false)
            .setViewCallback(GuessBinder(tabName, activity))
            .show("imDismiss")
    }

    /**
     * 弹窗关闭时以 yyyy-MM-dd 记录当天日期
     */
    private class GuessDismissListener : DialogDismissListener {
        /**
         * This runs on every dismissal of the tab popup, because both the upgrade button and the
         * close button end in dismissAllowingStateLoss. The stored value has day precision only,
         * so dismissing twice on one day writes the same string again.
         */
        override fun onDismiss(dialog: DialogInterface?) {
            val time = DateUtils.format(System.currentTimeMillis(), DatePattern.YYYY_MM_DD)
            // defaultMmkv() is nullable; when it returns null, the safe call skips the write and
            // no date is stored.
            val encode = CacheManager.Companion.defaultMmkv()
            encode?.encode("VIP_TIME", time)
        }
    }

    /** 上报弹窗曝光并绑定升级与关闭按钮 */
    private class GuessBinder(
        private val tabName: String,
        private val activity: FragmentActivity
    ) : DialogViewCallback {

        /**
         * The exposure event fires on every bind, so it reports once for each time the dialog is
         * shown.
         */
        override fun onBindView(view: View?, dialog: DialogFragment) {
            EventTracker.getInstance()
                .event(AnalyticsEvents.POPUP_UPGRADE_PAGE)
                .param("tab", tabName)
                .report()

            // The safe calls leave a button without a listener, instead of crashing, when the view
            // is null or the layout lacks that id.
            view?.findViewById<AppCompatImageView>(R.id.ivVipBg)
                ?.apply { setOnClickListener(UpgradeClick(this, tabName, activity, dialog)) }
            view?.findViewById<AppCompatImageView>(R.id.imDismiss)
                ?.apply { setOnClickListener(DismissClick(this, dialog)) }
        }

        private class UpgradeClick(
            private val target: View,
            private val tabName: String,
            private val activity: FragmentActivity,
            private val dialog: DialogFragment
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                // Setting clickable to false makes further taps do nothing until the runnable
                // below restores it, so a double tap cannot start VipActivity twice.
                target.isClickable = false // 先禁用 View，防止连续点击
                EventTracker.getInstance()
                    .event(AnalyticsEvents.POPUP_UPGRADE_BUTTON)
                    .param("operation", "立即开通")
                    .param("tab", tabName)
                    .report()
                // VipActivity is started before the dismiss, so the navigation is already queued
                // when the dialog is removed. The dismiss then triggers GuessDismissListener,
                // which records the date.
                VipActivity.start(activity)
                // dismissAllowingStateLoss commits the removal even after the activity has saved
                // its state, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss()
                // 延迟一段时间后重新启用 View
                target.postDelayed(ReenableUpgradeRunnable(target), 500)
            }

            /**
             * Posted through the view's own handler, so it runs on the main thread 500 ms after
             * the tap.
             */
            private class ReenableUpgradeRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }

        private class DismissClick(
            private val target: View,
            private val dialog: DialogFragment
        ) : View.OnClickListener {

            /**
             * Shares the tab popup's dismiss listener, so closing the popup also stores the date,
             * but no click event is reported here.
             */
            override fun onClick(v: View) {
                target.isClickable = false // 先禁用 View，防止连续点击
                dialog.dismissAllowingStateLoss()
                // 延迟一段时间后重新启用 View
                target.postDelayed(ReenableDismissRunnable(target), 500)
            }

            private class ReenableDismissRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }
    }

    /**
     * 显示简单猜测弹层。
     * @param activity 作用域内的Activity[FragmentActivity]
     */
    fun showSimpleGuessPopup(activity: FragmentActivity) {
        // This variant uses a different layout and registers no dismiss listener. It therefore
        // writes no "VIP_TIME" and reports no events.
        FxCommonDialog.Builder().setLayoutId(R.layout.dialog_vip_up_guess2)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setViewCallback(GuessDismissBinder())
            .show("imDismiss")
    }

    /** 绑定关闭按钮 */
    private class GuessDismissBinder : DialogViewCallback {
        /**
         * Binds only the close image; any other views in dialog_vip_up_guess2 get no handlers
         * here.
         */
        override fun onBindView(view: View?, dialog: DialogFragment) {
            view?.findViewById<AppCompatImageView>(R.id.imDismiss)
                ?.apply { setOnClickListener(GuessDismissClick(this, dialog)) }
        }

        private class GuessDismissClick(
            private val target: View,
            private val dialog: DialogFragment
        ) : View.OnClickListener {

            /**
             * Follows the same pattern as the other buttons: disable, dismiss allowing state loss,
             * then re-enable after 500 ms.
             */
            override fun onClick(v: View) {
                target.isClickable = false // 先禁用 View，防止连续点击
                dialog.dismissAllowingStateLoss()
                // 延迟一段时间后重新启用 View
                target.postDelayed(ReenableGuessRunnable(target), 500)
            }

            private class ReenableGuessRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }
    }
}
