/*
 * Debounces the search box clear button: each click empties the search field, runs the view's
 * clearEtBlock, then keeps the button unclickable for 500 milliseconds.
 */
package com.sy.ggyp.function.search.view

import android.view.View

/**
 * 清除按钮点击 防抖处理
 */
class ClearClickListener constructor(
    private val targetView: View,
    private val searchView: EtSearchView
) : View.OnClickListener {

    private class ResetClickableRunnable(private val view: View) :
        Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    override fun onClick(v: View) {
        targetView.isClickable = false
        searchView.binding.etSearch.setText(null)
        searchView.clearEtBlock?.invoke()
        targetView.postDelayed(ResetClickableRunnable(targetView), 500)
    }

}
