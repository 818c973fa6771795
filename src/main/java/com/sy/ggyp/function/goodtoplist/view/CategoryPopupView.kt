/*
 * Shows CategoryBean items in a partial-shadow popup and marks the one whose itemCategoryId equals
 * currentItemId. setList binds the list to rec through CategoryItemProvider and installs the click
 * handler; notifyRec then recomputes each item's isSelect, which the provider turns into text
 * colour. A click passes the tapped item to selectCallBack and dismisses the popup. rec is found
 * only in onCreate, so binding is a no-op before then.
 */
package com.sy.ggyp.function.goodtoplist.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.sy.ggyp.R
import com.sy.ggyp.bean.CategoryBean
import com.sy.module_common_base.view.rec.PubRecyclerview
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter

@SuppressLint("ViewConstructor")
class CategoryPopupView(context: Context) : PartShadowPopupView(context) {
    // A list set after the popup was created is bound and marked at once.
    var listCategory: List<CategoryBean>? = null
        set(value) {
            field = value
            setList()
            notifyRec()
        }
    var currentItemId: Int? = null
    var rec : PubRecyclerview? = null
    var selectCallBack : CategorySelectCallback?=null
    override fun getImplLayoutId(): Int {
        return R.layout.view_category_popup
    }
    @SuppressLint("NotifyDataSetChanged")
    fun notifyRec(){
        // Returns early while rec is null, i.e. before onCreate, or when nothing is bound yet.
        if (rec?.adapt?.data.isNullOrEmpty())return
        (rec?.adapt?.data as MutableList<CategoryBean>).forEach {
            // A null currentItemId counts as 0, so an item with itemCategoryId 0 is marked when no
            // id is set.
            var currentId = currentItemId?:0
            // Every item is reassigned, so marks from an earlier currentItemId are cleared.
            it.isSelect = currentId == it.itemCategoryId
        }
        rec?.adapt?.notifyDataSetChanged()
    }
    override fun onCreate() {
        super.onCreate()
        rec = findViewById(R.id.rec)
        // The list is bound here if it is already set; one set later is bound by its setter.
        setList()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setList(){
        // A null or empty list leaves any earlier binding as it is.
        if (listCategory.isNullOrEmpty())return
        rec?.bindNewHolderAndData(CategoryItemProvider(), listCategory)
        // The click listener is reinstalled on every bind, each time passing the tapped item
        // before dismissing.
        rec?.adapt?.setOnItemClickListener({ adapter, view, position ->
            val item = adapter.data.get(position) as CategoryBean
            selectCallBack?.onCategorySelected(item)
            dismiss()
        })
        notifyRec()
    }

    fun setSelectCallback(callback: CategorySelectCallback) {
        this.selectCallBack = callback
    }
    fun interface CategorySelectCallback {
        fun onCategorySelected(categoryBean: CategoryBean)
    }
    class CategoryItemProvider:BaseItemAdapter(){
        override fun<DataType>  convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            position: Int
        ) {
            // When castItem yields null, the row is left unbound.
            var bindData = castItem<CategoryBean>(item) ?:return
            var tvContent = holder.getView<AppCompatTextView>(R.id.tvContent)
            tvContent?.text = bindData.itemCateGoryName
            // Colour depends only on isSelect, so it reflects currentItemId as of the last
            // notifyRec.
            var txtColor = if (bindData.isSelect) "#FF5831" else "#333333"
            tvContent?.setTextColor(Color.parseColor(txtColor))

        }
    }
}
