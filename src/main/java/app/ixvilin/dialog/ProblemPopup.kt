/*
 * Shows a bottom-anchored, non-cancelable list dialog whose title also decides how each row is
 * drawn. show inflates the dialog_rec layout through FxCommonDialog, writes the title, and binds
 * the list to the recycler. The recycler uses a SkuItemProvider built from that same title. The
 * provider repeats the title comparison for every row, so the item layout picked in show and the
 * binding and bean type picked in convert agree. The close icon is the only dismiss action the
 * code sets up.
 */
package app.ixvilin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.SKUBean
import com.sy.ggyp.bean.SimpleGoodBean
import com.sy.ggyp.databinding.AdapterGroupGoodItemBinding
import com.sy.ggyp.databinding.AdapterSpecItemBinding
import com.sy.module_common_base.dialog.FxCommonDialog
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import com.sy.module_common_base.view.rec.PubRecyclerview

import shared.viewbinding.adapter.holder.getBinding
import app.ui.image.loadTransformed
import app.util.PriceFormatter
import app.util.CountFormatter
import app.ui.dialog.DialogViewCallback
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter

class ProblemPopup {

    fun show(
        activity: FragmentActivity,
        title: String? = "",
        list: List<Any>?,
    ) {
        FxCommonDialog.Builder().setLayoutId(R.layout.dialog_rec).setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.BOTTOM).setCancelable(false).setViewCallback(object : DialogViewCallback {
                override fun onBindView(view: View?, dialog: DialogFragment) {
                    val imCLose = view?.findViewById<AppCompatImageView>(R.id.imCLose)
                    val tvTitle = view?.findViewById<AppCompatTextView>(R.id.tvTitle)
                    val rec = view?.findViewById<PubRecyclerview>(R.id.rec)
                    tvTitle?.text = title
                    // Kotlin's String?.equals is null-safe, so a null title counts as not equal
                    // and takes the group-goods branch. The provider is handed the same title,
                    // which keeps its casts in step with the layout chosen here.
                    if (title.equals("规格明细")) {
                        rec?.bindNewHolderAndData(SkuItemProvider(title),
                            list,
                            R.layout.adapter_spec_item)
                    } else {
                        rec?.bindNewHolderAndData(SkuItemProvider(title),
                            list,
                            R.layout.adapter_group_good_item)
                    }

                    // dismissAllowingStateLoss does not throw if the activity has already saved
                    // its state, where a plain dismiss would.
                    imCLose?.setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }
                }


            }).show("ProblemPopup")

    }


    /**
     * Binds rows for both layouts. type must be the same string the dialog compared; otherwise
     * rows are cast to a bean type that does not match the inflated layout.
     */
    class SkuItemProvider(val type: String?) : BaseItemAdapter() {

        override fun <Data> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<Data>,
            holder: BaseViewHolder,
            item: Data,
            pos: Int,
        ) {
            // For spec rows, item is cast to SKUBean. When the cast gives null, the row is left as
            // inflated with nothing set. The price is prefixed with a yuan sign.
            if (type.equals("规格明细")) {
                val select: SKUBean? = castItem(item)
                select?.let {
                    val sudItemBinding =
                        holder.getBinding(AdapterSpecItemBinding::bind)
                    sudItemBinding.imSpec.loadTransformed(select.picUrl, 4.dpToPx())
                    sudItemBinding.tvSPec.setText(it.skuName)
                    sudItemBinding.tvPrice.text =
                        "￥${PriceFormatter.formatPrice(select.salePrice)}"

                }
            } else {
                // For group rows, item is cast to SimpleGoodBean, and the row is again skipped on
                // null. The price has no currency sign. The image call gets 8 dp converted to
                // pixels, where spec rows pass 4. The sold count is formatted and appended to a
                // fixed label.
                val select: SimpleGoodBean? = castItem(item)
                select?.let {
                    val sudItemBinding =
                        holder.getBinding(AdapterGroupGoodItemBinding::bind)
                    sudItemBinding.tvPrice.text =
                        "${PriceFormatter.formatPrice(select.salePrice)}"

                    sudItemBinding.tvTitle.text = "${select.goodsName}"
                    sudItemBinding.imGood.loadTransformed(select.goodsCover, 8.dpToPx())
                    sudItemBinding.tvWithGroupNum.text = "跟团人次${CountFormatter.formatCount(select.soldNum)}"

                }
            }
        }
    }
}
