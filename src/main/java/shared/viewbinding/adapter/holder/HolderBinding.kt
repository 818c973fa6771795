package shared.viewbinding.adapter.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 取 ViewHolder 对应的 ViewBinding：第一次调用时 bind(itemView) 并缓存在 itemView 上，
 * 复用的行再次 convert 时直接取缓存，不重复 bind
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB =
    itemView.getTag(Int.MIN_VALUE) as? VB ?: bind(itemView).also { itemView.setTag(Int.MIN_VALUE, it) }
