/*
 * Applies paged results to a BaseQuickAdapter and keeps its load-more footer and empty view in
 * step. A Builder gathers the empty view, its text and image, and the footer view, and build fills
 * in defaults. The helper keeps that builder and reattaches the footer on each apply call. Both
 * apply methods replace or append data and then end or complete the load-more state. Only
 * applyLoadResult also rewrites the footer's end text from login and membership state.
 */
package ui.empty

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.base.adpater.view.EmptyDefaultView
import com.sy.module_common_base.extension.setVisibleOrGone

import app.ui.loadmore.LoadMoreView
import app.user.UserManager

class LoadMoreHelper(val bulider: LoadMoreHelper.Builder) {
    companion object {
        /**
         * For a request's end callback, which runs after success too: a load-more still loading
         * then has failed, so its footer offers a retry and the page it asked for is given back.
         */
        fun pageAfterRequest(adapter: BaseQuickAdapter<*, *>, page: Int): Int {
            // For example, page 3 while the footer is still Loading marks the load as failed and
            // returns 2. Page 0, or any status other than Loading, returns the page unchanged.
            if (page <= 0 || adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.Loading) return page
            adapter.loadMoreModule.loadMoreFail()
            return page - 1
        }
    }

    class Builder {
        private var emptyView: View? = null
        /**
         * Used only by the default empty view made in build, as is emptyImageRes. Setting either
         * after build, or together with setEmptyView, changes nothing on screen.
         */
        private var emptyText : String = "暂无数据"
        var loadMoreView: BaseLoadMoreView? = null
        @DrawableRes
        private var emptyImageRes: Int = R.mipmap.noresult_litle
        fun setEmptyImageRes(@DrawableRes res: Int): Builder {
            this.emptyImageRes = res
            return this
        }
        fun getEmptyView(): View? = emptyView
        fun setLoadMoreView2(view: BaseLoadMoreView?) :Builder{
            this.loadMoreView = view
            return this
        }
        var enableLoadMoreIfNotFullPage:Boolean = false
        fun setEnableLoadMoreIfNotFullPage2(b: Boolean) {
            this.enableLoadMoreIfNotFullPage = b
        }

        /**
         * Does nothing while loadMoreView is null, so in that case enableLoadMoreIfNotFullPage is
         * never written to the adapter either.
         */
        fun <Data> bindLoadMoreView(adapter: BaseQuickAdapter<Data, BaseViewHolder>) {
            loadMoreView?.let {
                adapter.loadMoreModule.loadMoreView = it
                adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = enableLoadMoreIfNotFullPage
            }
        }


        fun setEmptyView(view: ConstraintLayout?): Builder {
            this.emptyView = view
            return this
        }

        fun setEmptyText(errorText: String): Builder {
            this.emptyText = errorText
            return this
        }

        /**
         * Defaults are filled in only when context is non-null. With a null context the empty view
         * stays unset, and so does the footer unless it was set earlier. Apply calls then set no
         * empty view and leave the adapter's own footer in place.
         */
        fun build(context: Context?): LoadMoreHelper {
            context?.let {
                if (emptyView == null) {
                    val defView = EmptyDefaultView(context)
                    defView.binding?.tvErrorImage?.setImageResource(emptyImageRes)
                    defView.binding?.tvErrorText?.text = emptyText
                    emptyView = defView
                }
                if (loadMoreView == null) {
                    loadMoreView = LoadMoreView()
                }
            }
            return LoadMoreHelper(this)
        }
    }

    /**
     * A null noMoreData is treated like false: the footer completes and further loading stays
     * possible.
     */
    fun <Data> applyLoadResult(
        adapter: BaseQuickAdapter<Data, BaseViewHolder>,
        list: List<Data>?,
        page: Int,
        noMoreData: Boolean?,
        finishLockNoData: Boolean? = false, // 加载结束后锁定无更多数据
    ) {
        bulider.bindLoadMoreView(adapter)
        // Page 0 replaces the list; any later page appends to it.
        if (page == 0) {
            adapter.setNewInstance(list)
            // The data is cleared before the builder's empty view is set. If no empty view was
            // built, the list is simply left empty.
            if (list.isNullOrEmpty()) {
                adapter.data.clear()
                this.bulider.getEmptyView()?.let { adapter.setEmptyView(it) }
            }
        } else {
            list?.let { adapter.addData(it) }
        }
        if (noMoreData == true) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }

        val userLevel = UserManager.getUserLevelValue()
        val loadMoeryView = adapter.loadMoreModule.loadMoreView
        // Footer text and visibility are only changed for the app's own LoadMoreView; any other
        // footer keeps its text.
        if (loadMoeryView is LoadMoreView) {
            val tvLoadEnd = loadMoeryView.rootView?.findViewById<TextView>(R.id.tvLoadEnd)
            val llLoadEnd = loadMoeryView.rootView?.findViewById<FrameLayout>(R.id.load_more_load_end_view)
            llLoadEnd?.let {
                val userBean = UserManager.getUserBean()
                var token = userBean.token
                // The end-of-list frame is shown only when the stored user token is non-empty, and
                // is hidden otherwise.
                llLoadEnd.setVisibleOrGone(!token.isNullOrEmpty())
            }

            when {
                finishLockNoData == true -> {
                    tvLoadEnd?.text = "hi,到底了～"
                }
                noMoreData == true && (userLevel == 2 || userLevel == 3) -> {
                    when (userLevel) {
                        2 -> {
                            tvLoadEnd?.text = "您当前的会员版本只显示TOP100的数据"
                        }
                        3 -> {
                            tvLoadEnd?.text = "您当前的会员版本只显示TOP300的数据"
                        }
                        else -> {
                            tvLoadEnd?.text = "hi,到底了～"
                        }
                    }
                }
                else -> {
                    tvLoadEnd?.text = "hi,到底了～"
                }
            }
        }
    }

    fun <Data> applyListResult(
        adapter: BaseQuickAdapter<Data, BaseViewHolder>,
        list: List<Data>?,
        isReload : Int,
        noMoreData: Boolean?,
    ) {
        // Handles empty lists and end or complete the same way as applyLoadResult. For example,
        // isReload 0 with two items appends them, while isReload 1 with an empty list clears the
        // adapter and sets the empty view.
        bulider.bindLoadMoreView(adapter)
        // Here 1 means replace and any other value appends, unlike applyLoadResult's page 0.
        // The footer text is not changed.
        if (isReload == 1) {
            adapter.setNewInstance(list)
            if (list.isNullOrEmpty()) {
                adapter.data.clear()
                this.bulider.getEmptyView()?.let { adapter.setEmptyView(it) }
            }
        } else {
            list?.let { adapter.addData(it) }
        }
        if (noMoreData == true) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

}
