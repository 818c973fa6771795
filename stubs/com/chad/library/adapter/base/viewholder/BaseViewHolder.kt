// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served): the row holder, with the lookups the app's
// adapters call.
package com.chad.library.adapter.base.viewholder

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    // Views looked up once per holder, as rows are rebound many times.
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewOrNull(viewId: Int): T? {
        views.get(viewId)?.let { return it as T }
        val view = itemView.findViewById<T>(viewId) ?: return null
        views.put(viewId, view)
        return view
    }

    fun <T : View> getView(viewId: Int): T =
        getViewOrNull(viewId) ?: throw IllegalStateException("No view found with id $viewId")

    fun <T : View> findView(viewId: Int): T? = itemView.findViewById(viewId)
}
