/*
 * Binds one avatar URL into a circular image and sets its start margin so the avatars in a row
 * overlap. A null item leaves the holder untouched.
 */
package app.group.detail.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter
import de.hdodenhof.circleimageview.CircleImageView
import app.ui.image.loadWithPlaceholder
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter

class GroupHeadAvatarBinder : BaseItemAdapter() {
    override fun <DataType> convert(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        position: Int
    ) {
        val url: String? = castItem(item)
        url?.let {
            holder.getView<CircleImageView>(R.id.imHead).loadWithPlaceholder(
                url
            )
            // The cast requires the item view's layout params to be MarginLayoutParams.
            val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            // The first avatar gets no margin and every later one gets dpToPx(-3), so each
            // overlaps the previous by 3 dp. It is set on every bind, so a recycled holder moved
            // to position 0 goes back to 0.
            params.marginStart = if (position == 0) 0 else dpToPx(-3)
        }

    }
}
