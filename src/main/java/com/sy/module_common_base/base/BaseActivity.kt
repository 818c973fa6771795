/*
 * Base activity that locks portrait orientation, registers itself with ActiviytManager for its
 * lifetime, styles the status bar, and pads the content container below the status bar. Subclasses
 * hook in before super.onCreate through beforeOnCreate and after super.onDestroy through
 * onDestroyFrame. They can switch off the padding or the light status bar by overriding the two
 * boolean hooks. It also owns at most one LoadingDialog, which onDestroy dismisses.
 */
package com.sy.module_common_base.base

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import lib.common.core.dialog.LoadingDialog
import lib.common.core.manager.ActiviytManager
import lib.common.core.statusbar.StatusBarHelper

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Runs before super.onCreate, so no window or content exists yet; BaseCommonActivity uses it
     * to fetch its view model early.
     */
    open fun beforeOnCreate(savedInstanceState: Bundle?){}

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeOnCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // Paired with activityPopEvent in onDestroy, so the manager holds this activity only
        // between onCreate and onDestroy.
        ActiviytManager.activityPushAdd(this)
        StatusBarHelper.setLightStatusBar(this, getLightStatusBarType())
        if (isNeedPaddingTop()) {
            setPaddingTop()
        }
    }

    /**
     * True asks for the light status bar, which refreshStatusBar's doc maps to dark text.
     */
    open fun getLightStatusBarType(): Boolean = true

    open fun isNeedPaddingTop(): Boolean = true

    /**
     * Lets a subclass apply the padding again later; it is still gated on isNeedPaddingTop.
     */
    open fun configPaddingTop() {
        if (isNeedPaddingTop()) {
            setPaddingTop()
        }
    }

    /**
     * Pads the android.R.id.content container rather than the subclass layout, and fills it with
     * rootViewBgColor, so the strip under the status bar takes that color. Does nothing if the
     * window or container is null.
     */
    private fun setPaddingTop() {
        val view = window?.decorView?.findViewById<View>(android.R.id.content)
        view?.let {
            it.setBackgroundColor(rootViewBgColor())
            it.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0)
        }
    }

    /**
     * 根布局设置为相同颜色，
     */
    fun rootViewBgColor(): Int = Color.WHITE

    /**
     * Non-null only while a dialog is up; a non-null value is what makes further show calls do
     * nothing.
     */
    var progressDialog: LoadingDialog? = null

    /**
     * Only one dialog at a time: while one shows, further calls do nothing.
     */
    fun showProgressDialog(context: Context?, text: String? = "请稍候") {
        // The context must be an Activity. Returns without showing if it is null or already
        // destroyed.
        if (context == null || (context as Activity).isDestroyed) return
        if (progressDialog == null) {
            progressDialog = LoadingDialog(context, text, false)
            progressDialog?.show()
        }
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
        // Clearing the field lets the next showProgressDialog build a fresh dialog. Calling this
        // with no dialog is a no-op.
        progressDialog = null
    }

    open fun onDestroyFrame(){}
    /**
     * Order: leave the manager, drop the dialog, run the framework teardown, then the subclass
     * hook.
     */
    override fun onDestroy() {
        ActiviytManager.activityPopEvent(this)
        hideProgressDialog()
        super.onDestroy()
        onDestroyFrame()
    }

    /**
     * @param isLightStatusBar true 黑色字体，false 白色字体
     */
    open fun refreshStatusBar(isLightStatusBar: Boolean) {
        StatusBarHelper.setLightStatusBar(this, isLightStatusBar)
    }

}
