// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served): a RecyclerView.Adapter over a list of items,
// one layout per row bound in convert(), with header rows, footer rows, an empty view shown while the
// list is empty, item clicks, and the load-more footer of LoadMoreModule adapters.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val LOAD_MORE_VIEW = 0x10000222
        const val FOOTER_VIEW = 0x10000333
        const val EMPTY_VIEW = 0x10000555
    }

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    private var headerLayout: LinearLayout? = null
    private var footerLayout: LinearLayout? = null
    private var emptyLayout: FrameLayout? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var loadMore: BaseLoadMoreModule? = null

    internal var recyclerViewOrNull: RecyclerView? = null

    val context: Context
        get() = (recyclerViewOrNull ?: throw IllegalStateException("The adapter is not attached to a RecyclerView")).context

    /** Only for adapters that implement LoadMoreModule. */
    val loadMoreModule: BaseLoadMoreModule
        get() {
            check(this is LoadMoreModule) { "${javaClass.simpleName} does not implement LoadMoreModule" }
            return loadMore ?: BaseLoadMoreModule(this).also { loadMore = it }
        }

    protected abstract fun convert(holder: VH, item: T)

    // ---- rows ----

    val headerLayoutCount: Int
        get() = if (hasHeaderLayout()) 1 else 0

    private val footerLayoutCount: Int
        get() = if (hasFooterLayout()) 1 else 0

    private fun hasHeaderLayout() = (headerLayout?.childCount ?: 0) > 0

    private fun hasFooterLayout() = (footerLayout?.childCount ?: 0) > 0

    /** The empty view stands alone while there is no data. */
    private fun hasEmptyView() = (emptyLayout?.childCount ?: 0) > 0 && data.isEmpty()

    override fun getItemCount(): Int {
        if (hasEmptyView()) return 1
        val loadMoreCount = if (loadMore?.hasLoadMoreView() == true) 1 else 0
        return headerLayoutCount + data.size + footerLayoutCount + loadMoreCount
    }

    override fun getItemViewType(position: Int): Int {
        if (hasEmptyView()) return EMPTY_VIEW
        val header = hasHeaderLayout()
        if (header && position == 0) return HEADER_VIEW
        val index = if (header) position - 1 else position
        return when {
            index < data.size -> getDefItemViewType(index)
            index - data.size < footerLayoutCount -> FOOTER_VIEW
            else -> LOAD_MORE_VIEW
        }
    }

    protected open fun getDefItemViewType(position: Int): Int = 0

    private fun isFixedViewType(type: Int) =
        type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOAD_MORE_VIEW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            HEADER_VIEW -> createBaseViewHolder(detach(headerLayout!!))
            FOOTER_VIEW -> createBaseViewHolder(detach(footerLayout!!))
            EMPTY_VIEW -> createBaseViewHolder(detach(emptyLayout!!))
            LOAD_MORE_VIEW -> loadMoreModule.createHolder(parent) as VH
            else -> onCreateDefViewHolder(parent, viewType).also { bindViewClickListener(it) }
        }
    }

    // A fixed row's view is one instance; a recycled holder of it may still hold it in another parent.
    private fun detach(view: View): View {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layoutResId)

    protected fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /** VH is BaseViewHolder for every adapter of the app. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH = BaseViewHolder(view) as VH

    private fun bindViewClickListener(holder: VH) {
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickListener?.onItemClick(this, v, position - headerLayoutCount)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            HEADER_VIEW, FOOTER_VIEW, EMPTY_VIEW -> Unit
            LOAD_MORE_VIEW -> loadMore?.bind(holder)
            else -> convert(holder, getItem(position - headerLayoutCount))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewOrNull = recyclerView
        // In a grid the fixed rows take the whole width.
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val default = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (isFixedViewType(getItemViewType(position))) manager.spanCount else default.getSpanSize(position)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewOrNull = null
    }

    // ---- data ----

    fun getItem(position: Int): T = data[position]

    /** Shows [list] itself as the data (a list other than an ArrayList is copied). */
    open fun setNewInstance(list: List<T>?) {
        @Suppress("UNCHECKED_CAST")
        data = when {
            list == null -> arrayListOf()
            list is ArrayList<*> -> list as MutableList<T>
            else -> list.toMutableList()
        }
        loadMore?.reset()
        notifyDataSetChanged()
    }

    /** Replaces the data with a copy of [list]. */
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            val items = list?.toList() ?: emptyList()
            data.clear()
            data.addAll(items)
        }
        loadMore?.reset()
        notifyDataSetChanged()
    }

    open fun addData(newData: Collection<T>) {
        val wasEmpty = data.isEmpty()
        val start = data.size
        data.addAll(newData)
        // From empty, the empty view and the load-more footer change too.
        if (wasEmpty) notifyDataSetChanged() else notifyItemRangeInserted(start + headerLayoutCount, newData.size)
    }

    // ---- header, footer, empty view ----

    /** Header views stack in one vertical row above the data. */
    fun addHeaderView(view: View) {
        val layout = headerLayout ?: newFixedLayout(view.context).also { headerLayout = it }
        val had = hasHeaderLayout()
        layout.addView(view)
        if (!had) notifyDataSetChanged()
    }

    /** Footer views stack in one vertical row below the data. */
    fun addFooterView(view: View) {
        val layout = footerLayout ?: newFixedLayout(view.context).also { footerLayout = it }
        val had = hasFooterLayout()
        layout.addView(view)
        if (!had) notifyDataSetChanged()
    }

    private fun newFixedLayout(context: Context) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** [emptyView] replaces any earlier one; it shows while the data is empty. */
    fun setEmptyView(emptyView: View) {
        val layout = emptyLayout ?: FrameLayout(emptyView.context).also {
            it.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            emptyLayout = it
        }
        layout.removeAllViews()
        detach(emptyView)
        // The empty view fills the list, as its own layout params ask for or the whole of it.
        val params = emptyView.layoutParams
        layout.addView(emptyView, FrameLayout.LayoutParams(params?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            params?.height ?: ViewGroup.LayoutParams.MATCH_PARENT))
        notifyDataSetChanged()
    }

    // ---- clicks ----

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }
}
