// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served): the load-more footer's state. The footer
// row follows the data (and footers); binding it in the Complete state asks the listener for the next page.
package com.chad.library.adapter.base.module

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseLoadMoreModule(private val adapter: BaseQuickAdapter<*, *>) {

    private var listener: OnLoadMoreListener? = null

    var loadMoreView: BaseLoadMoreView = PlainLoadMoreView()

    var loadMoreStatus = LoadMoreStatus.Complete
        private set

    /** Load the next page by itself when the footer comes into view; else only on a tap on the footer. */
    var isAutoLoadMore = true

    /** Off: a first page that does not fill the list asks for no next page by itself. */
    var isEnableLoadMoreIfNotFullPage = true

    /** The footer shows once a listener is set. */
    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        val had = hasLoadMoreView()
        this.listener = listener
        footerShownChanged(had)
    }

    internal fun hasLoadMoreView(): Boolean {
        return listener != null && adapter.data.isNotEmpty()
    }

    // Adapter position of the footer, -1 when it is not shown.
    private val loadMoreViewPosition: Int
        get() = if (hasLoadMoreView()) adapter.itemCount - 1 else -1

    fun loadMoreComplete() = setStatus(LoadMoreStatus.Complete)

    /** No more pages: the footer shows the end state. */
    fun loadMoreEnd() = setStatus(LoadMoreStatus.End)

    fun loadMoreFail() = setStatus(LoadMoreStatus.Fail)

    /** Shows the loading state and asks the listener, unless a load is already running. */
    fun loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) return
        setStatus(LoadMoreStatus.Loading)
        listener?.onLoadMore()
    }

    /** A new first page starts over from the Complete state. */
    internal fun reset() {
        loadMoreStatus = LoadMoreStatus.Complete
    }

    private fun setStatus(status: LoadMoreStatus) {
        loadMoreStatus = status
        if (hasLoadMoreView()) adapter.notifyItemChanged(loadMoreViewPosition)
    }

    // Inserts or removes the footer row when its presence changed.
    private fun footerShownChanged(had: Boolean) {
        val has = hasLoadMoreView()
        if (has && !had) adapter.notifyItemInserted(adapter.itemCount - 1)
        if (had && !has) adapter.notifyItemRemoved(adapter.itemCount)
    }

    internal fun createHolder(parent: ViewGroup): BaseViewHolder {
        val holder = BaseViewHolder(loadMoreView.getRootView(parent))
        holder.itemView.setOnClickListener {
            // A tap retries after a failure, or loads when loading is not automatic.
            if (loadMoreStatus == LoadMoreStatus.Fail || (loadMoreStatus == LoadMoreStatus.Complete && !isAutoLoadMore)) {
                loadMoreToLoading()
            }
        }
        return holder
    }

    internal fun bind(holder: BaseViewHolder) {
        loadMoreView.convert(holder, loadMoreStatus)
        if (loadMoreStatus != LoadMoreStatus.Complete || !isAutoLoadMore) return
        // Asked after the layout pass, when it is known whether the first page fills the list.
        holder.itemView.post {
            if (loadMoreStatus != LoadMoreStatus.Complete || !hasLoadMoreView()) return@post
            if (!isEnableLoadMoreIfNotFullPage && !isPageFull()) return@post
            loadMoreToLoading()
        }
    }

    private fun isPageFull(): Boolean {
        val manager = adapter.recyclerViewOrNull?.layoutManager as? LinearLayoutManager ?: return true
        return manager.findFirstCompletelyVisibleItemPosition() > 0 ||
            manager.findLastCompletelyVisibleItemPosition() + 1 < adapter.itemCount
    }

    // The footer used when the app sets none: one line of text per state.
    private class PlainLoadMoreView : BaseLoadMoreView() {
        override fun getRootView(parent: ViewGroup): View {
            val root = FrameLayout(parent.context)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            listOf("加载中…", "点击加载更多", "没有更多了", "加载失败，点击重试").forEach {
                val text = TextView(parent.context)
                text.text = it
                text.gravity = Gravity.CENTER
                text.setPadding(0, 24, 0, 24)
                root.addView(text, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            return root
        }

        private fun child(holder: BaseViewHolder, index: Int) = (holder.itemView as ViewGroup).getChildAt(index)
        override fun getLoadingView(holder: BaseViewHolder): View = child(holder, 0)
        override fun getLoadComplete(holder: BaseViewHolder): View = child(holder, 1)
        override fun getLoadEndView(holder: BaseViewHolder): View = child(holder, 2)
        override fun getLoadFailView(holder: BaseViewHolder): View = child(holder, 3)
    }
}
