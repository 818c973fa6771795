package com.sy.ggyp.base.adpater.view

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.sy.ggyp.databinding.ViewEmptyDefaultBinding

/**
 * Description: 空默认视图
 */
class EmptyDefaultView(context: Context) : ConstraintLayout(context) {

    var binding: ViewEmptyDefaultBinding? = null

    init {
        // Inflated with attachToParent true, so the layout's views become children of this
        // ConstraintLayout.
        binding = ViewEmptyDefaultBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
