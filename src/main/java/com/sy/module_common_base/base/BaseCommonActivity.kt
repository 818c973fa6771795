/*
 * Generic activity that inflates its view binding with a supplied function and fetches a view
 * model of a given class. The view model comes from ViewModelProvider in beforeOnCreate, before
 * super.onCreate. The binding is inflated lazily, at the point where setContentView first reads
 * it. After that, onCreate wires the view model's baseCallBack to the progress dialog, then calls
 * initData and initListener in that order.
 */
package com.sy.module_common_base.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseCommonActivity<VB: ViewBinding, VM: BaseViewModel> constructor(
    val inflaterBlock: (LayoutInflater) -> VB,
    private val modelClass: Class<VM>) : BaseActivity() {
    /**
     * Inflated on first access, so it must not be read before layoutInflater is usable.
     */
    val binding: VB  by lazy { inflaterBlock.invoke(layoutInflater) }

    /**
     * Set in beforeOnCreate, so it is non-null from onCreate onward.
     */
    var mViewModel: VM? = null

    override fun beforeOnCreate(savedInstanceState: Bundle?) {
        super.beforeOnCreate(savedInstanceState)
        // Scoped to this activity, so it is the same instance across configuration changes.
        mViewModel = ViewModelProvider(this)[modelClass]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The view model's showLoading/hideLoading put up and take down the progress dialog.
        mViewModel?.baseCallBack?.observe(this) {
            when (it.first) {
                BaseViewModel.SHOW_PROGRESS -> showProgressDialog(this, it.second)
                BaseViewModel.HIDE_PROGRESS -> hideProgressDialog()
            }
        }
        // Runs after the observer is registered, so a value initData posts to baseCallBack is not
        // missed.
        initData()
        initListener()
    }

    abstract fun initData()

    open fun initListener(){}
}
