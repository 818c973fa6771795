/*
 * Search bar with a clear icon, a cancel button that finishes the hosting Activity, and keyboard
 * search submission. initBlock must be called to set enterType, the callbacks and the hint. A
 * submitted keyword is stored in SearchHistory under that enterType before serachBlock receives
 * it. ClearClickListener gets this view so it can reach the field and clearEtBlock.
 */
package com.sy.ggyp.function.search.view

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import app.search.SearchHistory
import app.ui.util.KeyboardUtils
import com.sy.ggyp.databinding.ViewEtSearchBinding
import com.sy.module_common_base.extension.setVisibleOrGone

class EtSearchView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * 搜索类型（1、2、3），决定提示文字与历史记录
     */
    var enterType = 1

    val binding = ViewEtSearchBinding.inflate(LayoutInflater.from(context), this, true)

    var clearEtBlock: (() -> Unit)? = null

    var serachBlock: ((String) -> Unit)? = null

    init {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's current text, not s, so the icon shows once any character is
                // typed and hides again when setText(null) empties the field.
                binding.imClear.setVisibleOrGone((binding.etSearch.text?.length ?: 0) > 0)
            }
        })

        binding.imClear.setOnClickListener(ClearClickListener(binding.imClear, this))

        binding.tvCancle.setOnClickListener {
            (context as? Activity)?.finish()
        }

        binding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (view.text.toString().isNotEmpty()) {
                    if (context is Activity) {
                        KeyboardUtils.hideSoftInput(context)
                    }
                    saveTag(view.text.toString())
                    serachBlock?.invoke(view.text.toString())
                }
            }
            // Returns true for every action ID, so the editor event is consumed even when it is
            // not a search or the text is empty.
            true
        }
    }

    /**
     * 缓存标签 避免重复
     */
    fun saveTag(keyword: String) {
        val data = SearchHistory.getHistory(enterType)
        val tempData = mutableListOf<String>()
        var isContain = false
        // Copies every entry except the keyword, so a keyword already present moves to the front:
        // [a, b, c] with b becomes [b, a, c].
        data?.forEach { string ->
            if (string == keyword) {
                isContain = true
            } else {
                tempData.add(string)
            }
        }
        if (isContain) {
            tempData.add(0, keyword)
            SearchHistory.saveHistory(enterType, tempData)
        } else {
            // A new keyword is inserted at index 0 of the list that getHistory returned.
            data?.add(0, keyword)
            SearchHistory.saveHistory(enterType, data)
        }
    }

    private fun defaultUi() {
        // Types other than 1, 2 or 3 return early and keep the hint already on the field.
        val text = when (enterType) {
            1 -> "搜索商品名称/团标题"
            2 -> "搜索社区商品名称"
            3 -> "搜索团长昵称"
            else -> return
        }
        binding.etSearch.hint = text
    }

    fun initBlock(enterType: Int, serachBlock: ((String) -> Unit)?, clearEtBlock: () -> Unit) {
        this.enterType = enterType
        this.clearEtBlock = clearEtBlock
        this.serachBlock = serachBlock
        defaultUi()
    }


}
