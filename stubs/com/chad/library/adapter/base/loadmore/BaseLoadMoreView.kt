// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served): the load-more footer; a subclass inflates
// the root and names the four state views, this base shows the one for the current state.
package com.chad.library.adapter.base.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseLoadMoreView {

    abstract fun getRootView(parent: ViewGroup): View

    abstract fun getLoadingView(holder: BaseViewHolder): View

    abstract fun getLoadComplete(holder: BaseViewHolder): View

    abstract fun getLoadEndView(holder: BaseViewHolder): View

    abstract fun getLoadFailView(holder: BaseViewHolder): View

    fun convert(holder: BaseViewHolder, loadMoreStatus: LoadMoreStatus) {
        getLoadingView(holder).visibility = if (loadMoreStatus == LoadMoreStatus.Loading) View.VISIBLE else View.GONE
        getLoadComplete(holder).visibility = if (loadMoreStatus == LoadMoreStatus.Complete) View.VISIBLE else View.GONE
        getLoadFailView(holder).visibility = if (loadMoreStatus == LoadMoreStatus.Fail) View.VISIBLE else View.GONE
        getLoadEndView(holder).visibility = if (loadMoreStatus == LoadMoreStatus.End) View.VISIBLE else View.GONE
    }
}
