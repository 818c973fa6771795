/*
 * Shows a bottom sheet of category choices and hands the tapped category back to the caller.
 * showCategoryDialog drops every entry whose name equals the fixed name literal. It then passes
 * both the full list and the filtered one to CategoryDialogCallback. When the dialog view is
 * bound, that callback marks which entries match the current bean's id, fills the recycler with
 * CategoryItemBinder rows and attaches CategoryItemClickListener. A tap invokes the caller's
 * lambda with the row's bean and then dismisses the dialog.
 */
package app.dialog.select

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.CategoryBean
import com.sy.ggyp.databinding.DialogTypeBinding
import com.sy.module_common_base.dialog.FxCommonDialog
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import app.ui.util.KeyboardUtils
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter
import app.ui.dialog.DialogViewCallback

class CategorySelectDialog {

    fun showCategoryDialog(activity: FragmentActivity, bean: CategoryBean?, list: List<CategoryBean>?, clickCallback: (CategoryBean) -> Unit) {
        KeyboardUtils.hideSoftInput(activity)
        // realDataList holds the same bean objects as list, not new ones, so the isSelect flags
        // later set through list show up in the rows; a null list gives an empty sheet.
        val realDataList = mutableListOf<CategoryBean>().apply {
            list?.forEach {
                if (!it.itemCateGoryName.equals("全部分类")) {
                    this.add(it)
                }
            }
        }
        // The sheet is built with cancelable set to false; the Cancel button and item taps that
        // close it are wired in CategoryDialogCallback.
        FxCommonDialog.Builder().setLayoutId(R.layout.dialog_type_)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(false)
            .setViewCallback(CategoryDialogCallback(list, realDataList, bean, clickCallback))
            .show("ProblemPopup1")
    }

    companion object{

        @SuppressLint("ResourceAsColor")
        class CategoryItemBinder:   BaseItemAdapter(){
            override fun <DataType> convert(
                context: Context,
                adapter: CustomBaseQuickAdapter<DataType>,
                helper: BaseViewHolder,
                item: DataType,
                itemPositionNo: Int
            ) {
                // Items that are not a CategoryBean are skipped, leaving the row's views as they
                // were.
                val realItemBean = castItem<CategoryBean>(item)
                if (realItemBean == null) {
                    return
                }
                val arrowItemTvContent = helper.getView<AppCompatTextView>(R.id.tvContent)
                var contentColorStr = ""
                // isSelect is set in onBindView before the adapter gets its data, so the first
                // draw already shows the highlight background and orange-red text on the matching
                // row, while every other row is grey with dark text.
                if (realItemBean.isSelect) {
                    helper.itemView.setBackgroundResource(R.drawable.shape_fff5eb_round_20)
                    contentColorStr = "#ff5831"
                } else {
                    helper.itemView.setBackgroundResource(R.drawable.shape_f3f3f3_round_20)
                    contentColorStr = "#333333"
                }
                arrowItemTvContent.setTextColor(Color.parseColor(contentColorStr))
                arrowItemTvContent.text = realItemBean.itemCateGoryName
            }

        }
        class CategoryDialogCallback(private val list: List<CategoryBean>?, private val realDataList: MutableList<CategoryBean>,private val bean: CategoryBean?,private val clickCallback: (CategoryBean) -> Unit) :
            DialogViewCallback {
            override fun onBindView(v: View?, dialog: DialogFragment) {
                // Throws if the dialog supplies no view.
                val binding = DialogTypeBinding.bind(v!!)
                binding.apply {
                    tvCancle.setOnClickListener {
                        dismissDialog(dialog, it)
                    }
                    // For example, with a bean id of 7, only entries with id 7 get isSelect true
                    // and all others are reset to false, which clears flags left from an earlier
                    // show; a null bean or null id leaves nothing selected.
                    list?.forEach { itemBean ->
                        itemBean.isSelect = bean?.itemCategoryId  != null && bean?.itemCategoryId == itemBean.itemCategoryId
                    }

                    // Rows come from realDataList, so the filtered-out entry is never shown even
                    // though its flag was also set above.
                    recType.bindNewHolderAndData(
                        CategoryItemBinder(),
                        realDataList
                    )
                    val adapt = recType.adapt
                    // If the recycler has no adapter, no click listener is attached and taps do
                    // nothing.
                    adapt?.let { baseQuickAdapt ->
                        baseQuickAdapt.setOnItemClickListener(CategoryItemClickListener(clickCallback,dialog))
                    }

                }
            }

            private fun dismissDialog(
                dialog: DialogFragment,
                it: View
            ) {
                // dismissAllowingStateLoss does not throw when the activity state is already
                // saved.
                dialog.dismissAllowingStateLoss()
            }

            class CategoryItemClickListener(private val clickCallback: (CategoryBean) -> Unit,private val dialog: DialogFragment) :
                    OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // position indexes the adapter's data, which is realDataList; the cast throws
                    // if the list holds another type.
                    val itemBean = adapter.data[position] as CategoryBean
                    // The caller's lambda runs before the dialog is dismissed.
                    clickCallback.invoke(itemBean)
                    dialog.dismissAllowingStateLoss()
                }

            }

        }
    }

}
