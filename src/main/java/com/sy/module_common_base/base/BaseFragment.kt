/*
 * Fragment base that owns at most one LoadingDialog, created by showProgressDialog and dismissed
 * by hideProgressDialog or onDetach. The shorter overloads supply the default text and
 * non-cancelable mode, and all of them end in the three-argument version.
 */
package com.sy.module_common_base.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import lib.common.core.dialog.LoadingDialog

abstract class BaseFragment : Fragment() {
    var progressDialog: LoadingDialog? = null


    @SuppressLint("NewApi")
    fun hideProgressDialog() {
        // isDestroyed is a Boolean, so this holds exactly while an activity is attached, whatever
        // its value. When detached, the dialog is kept.
        if (activity?.isDestroyed != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dismisses the dialog and clears the reference.
        progressDialog?.dismiss()
        progressDialog = null
    }
    @SuppressLint("NewApi")
    fun showProgressDialog(context: Context?, text:String?, cancelable:Boolean = false) {
        // The context must be an Activity. While a dialog exists, later calls are ignored,
        // including their text.
        if (context == null || (context as Activity).isDestroyed)
            return
        if (progressDialog == null) {
            progressDialog = LoadingDialog(context, text, cancelable)
            progressDialog?.show()
        }
    }

    fun showProgressDialog(context: Context?) {
        // Chains to the default text with cancelable false.
        showProgressDialog(context, false);
    }

    fun showProgressDialog(context: Context?, cancelable:Boolean) {
        showProgressDialog(context, "请稍候", cancelable);
    }
}
