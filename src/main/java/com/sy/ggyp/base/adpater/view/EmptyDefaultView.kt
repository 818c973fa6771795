/*
 * Placeholder view for an empty list that switches between a loading state and an error state;
 * only setError makes the whole view clickable, sending taps to reloadListener.
 */
package com.sy.ggyp.base.adpater.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.sy.ggyp.databinding.ViewEmptyDefaultBinding

/**
 * Description: 空默认视图
 */
class EmptyDefaultView(context: Context) : ConstraintLayout(context) {

    var binding: ViewEmptyDefaultBinding? = null

    init {
        binding = ViewEmptyDefaultBinding.inflate(LayoutInflater.from(context), this, true)
    }

    interface OnReloadListener {
        fun onReload()
    }

    /**
     * Called on a tap of the view while it shows an error.
     */
    var reloadListener: OnReloadListener? = null

    fun showLoading() {
        // Clears the reload click set by setError, so taps while loading do nothing.
        setOnClickListener(null)
        isClickable = false
        binding?.tvErrorImage?.visibility = View.GONE
        binding?.tvErrorText?.text = "加载中..."
    }

    fun setError(msg: String?) {
        binding?.tvErrorImage?.visibility = View.VISIBLE
        binding?.tvErrorText?.text = msg
        // setOnClickListener also makes the view clickable again after showLoading turned that
        // off.
        setOnClickListener { reloadListener?.onReload() }
    }
}
