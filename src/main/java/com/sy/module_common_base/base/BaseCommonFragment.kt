/*
 * Generic fragment that inflates its view binding in onCreateView and gets its view model from the
 * host activity's ViewModelProvider. Fragments of one activity that ask for the same class
 * therefore share one instance, and they share it with the activity too. onCreateView then calls
 * onConCreateViewFrame, which by default links baseCallBack to the progress dialog. onViewCreated
 * afterwards calls initData, then initListener.
 */
package com.sy.module_common_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseCommonFragment<VB: ViewBinding, ViewModel: BaseViewModel> constructor(
    val inflaterBlock: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val modelClass: Class<ViewModel>) : BaseFragment() {


    /**
     * Set in each onCreateView and never cleared here, so after onDestroyView it still points at
     * the old views.
     */
    var binding: VB? = null

    var mViewModel: ViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = inflaterBlock(inflater, container, false)
        mViewModel = ViewModelProvider(requireActivity())[modelClass]
        onConCreateViewFrame()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()
    }

    /**
     * Runs once the binding and view model exist. Here the view model's showLoading/hideLoading
     * put up and take down the progress dialog.
     */
    open fun onConCreateViewFrame() {
        // Observing with the view lifecycle removes the observer when the view is destroyed; a
        // recreated view registers again via onCreateView. Overrides should call super to keep
        // this.
        mViewModel?.baseCallBack?.observe(viewLifecycleOwner) {
            when (it.first) {
                // If the fragment has no activity, showProgressDialog receives null and returns.
                BaseViewModel.SHOW_PROGRESS -> showProgressDialog(activity, it.second)
                BaseViewModel.HIDE_PROGRESS -> hideProgressDialog()
            }
        }
    }

    abstract fun initData()

    open fun initListener(){}
}
