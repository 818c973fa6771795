package com.sy.module_common_base.view.rec

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter

/**
 * A list bound through a BaseItemAdapter. The row layout is the element's itemLayout attribute
 * (itemLayout="@layout/...", no namespace, like include's layout); the layout manager comes from
 * RecyclerView's own app:layoutManager, android:orientation and app:spanCount.
 */
open class PubRecyclerview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    @LayoutRes
    private val itemLayout: Int = attrs?.getAttributeResourceValue(null, "itemLayout", 0) ?: 0

    /**
     * The adapter of the last bindNewHolderAndData, null before the first.
     */
    var adapt: CustomBaseQuickAdapter<Any?>? = null
        private set

    /**
     * A list without a layout manager in its layout gets a vertical one.
     */
    fun initLogic() {
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    }

    /**
     * Each call builds a new adapter for binder over a copy of data; null data shows no rows.
     */
    fun bindNewHolderAndData(binder: BaseItemAdapter, data: List<*>?, @LayoutRes layoutRes: Int = itemLayout) {
        initLogic()
        val newAdapt = CustomBaseQuickAdapter<Any?>(layoutRes, binder)
        newAdapt.setList(data)
        adapt = newAdapt
        adapter = newAdapt
    }
}
