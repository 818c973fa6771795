/*
 * Dropdown popup that lists groups by nickname and reports the tapped one. Callers may set
 * listCategory before or after the popup is created, because both the setter and onCreate bind it
 * to the recycler. A tap passes the bean to selectCallBack and dismisses the popup. doAfterDismiss
 * then sends onDismiss, so the callback hears about every close, whether or not an item was
 * picked.
 */
package com.sy.ggyp.function.upsellcode

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.sy.ggyp.R
import com.sy.ggyp.bean.GroupNameBean
import com.sy.module_common_base.view.rec.PubRecyclerview
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter

class SearchPopupView(context: Context) : PartShadowPopupView(context) {

    /** Each new result set is bound at once, so the dropdown follows every answer. */
    var listCategory: List<GroupNameBean>? = null
        set(value) {
            field = value
            setList()
        }
    /**
     * With no callback set, a tap still dismisses the popup but nobody is told which item was
     * chosen.
     */
    var selectCallBack: SelectCallback? = null
    var currentItemId: Int? = null

    interface SelectCallback {
        fun onSelect(bean: GroupNameBean)
        fun onDismiss()
    }

    /**
     * Assigned only in onCreate, so it stays null until the popup is first created, and setList
     * does nothing to it before then.
     */
    var rec: PubRecyclerview? = null

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        selectCallBack?.onDismiss()
    }

    override fun getImplLayoutId() = R.layout.view_search_group_popup

    override fun onCreate() {
        super.onCreate()
        rec = findViewById(R.id.rec)

        setList()
        // The popup's own container is made transparent, so only the inflated layout's colours
        // show.
        attachPopupContainer.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setList() {
        // A null list leaves the recycler as it was; before onCreate there is no recycler
        // yet, and onCreate binds the list then.
        if (listCategory == null) return

        rec?.bindNewHolderAndData(GroupNameBinder(), listCategory)
        // The listener is set again on every bind. It reads the bean from the adapter's own data
        // at the tapped position, so it follows whatever list was bound last.
        rec?.adapt?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as GroupNameBean
            selectCallBack?.onSelect(bean)
            dismiss()
        }

    }

    class GroupNameBinder : BaseItemAdapter() {
        override fun <DataType> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            position: Int
        ) {
            // Items that are not a GroupNameBean leave the row as it was.
            val item = castItem<GroupNameBean>(item) ?: return
            holder.getView<AppCompatTextView>(R.id.tvContent).text = item.nickname
        }
    }

    fun setSelectCallback(selectCallBack: SelectCallback) {
        this.selectCallBack = selectCallBack
    }

}
