/*
 * Abstract activity base that wires a SwipeRefreshLayout, a RecyclerView and a BaseQuickAdapter
 * into a paged list. initData configures the views, and onResume triggers the first loadData()
 * once. Refresh, load-more and empty-view reload each set the shared page counter and isRefresh
 * before calling the subclass's loadData(). The subclass fetches that page and reports back
 * through loadData(data, isEndPage) or loadFail. Those calls append or replace rows, set the
 * load-more footer state and stop the refresh spinner.
 */
package com.sy.ggyp.base

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.ui.loadmore.LoadMoreView
import app.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.sy.ggyp.R
import com.sy.ggyp.base.adpater.view.EmptyDefaultView
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.module_common_base.base.BaseViewModel

abstract class BaseVMListActivity<T,binding : ViewBinding, viewModel : BaseViewModel>(
    inflaterBlock: (LayoutInflater) -> binding,
    modelClass: Class<viewModel>) : BaseCommonActivity<binding, viewModel>(inflaterBlock, modelClass), SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener,EmptyDefaultView.OnReloadListener {

    //初始页码序号
    open fun getInitPageIndex() = initialPage

    //自定义布局管理器
    open fun getLayoutManager(): RecyclerView.LayoutManager? = LinearLayoutManager(this)

    open fun getLoadMoreView(): BaseLoadMoreView? = LoadMoreView()

    override fun initData() {
        initRecyclerView()
        initRecyclerViewEnd()
        initStart()
    }

    open fun initStart() {

    }
    open fun initRecyclerViewEnd() {


    }
    fun initRecyclerView() {
        getSwipeRefreshLayout().setColorSchemeColors(resources.getColor(R.color.color_FF6900))
        getSwipeRefreshLayout().setOnRefreshListener(this)

        getRecyclerView().layoutManager = getLayoutManager()
        getRecyclerView().adapter = adapter()

        // The empty view is created only here, so when isShowEmptyView is false emptyView stays
        // null and every later emptyView?. call does nothing.
        if (isShowEmptyView()) {
            emptyView =  EmptyDefaultView(this)
            adapter()?.setEmptyView(emptyView!!)
            emptyView?.showLoading()
            emptyView?.reloadListener = this
        }

        // The load-more view is set whenever one is supplied, but the listener is attached only
        // when isCanLoadMore is true; without it the adapter does not call onLoadMore.
        if (getLoadMoreView() != null) adapter()?.loadMoreModule?.loadMoreView= getLoadMoreView()!!
        if (isCanLoadMore()) adapter()?.loadMoreModule?.setOnLoadMoreListener(this)
        adapter()?.loadMoreModule?.isAutoLoadMore= isAutoLoadMore()


    }

    override fun onLoadMore() {
        // Switches the footer to loading, then advances the page and marks the request as an
        // append before the subclass fetches.
        adapter()?.loadMoreModule?.loadMoreToLoading()
        page++
        isRefresh = false
        loadData()
    }

    override fun onRefresh() {
        // Resets to the first page so the next loadData(data) call clears existing rows instead of
        // appending.
        page = getInitPageIndex()
        isRefresh = true
        loadData()
    }

    abstract fun loadData()
    abstract fun adapter(): BaseQuickAdapter<T, *>?
    abstract fun getSwipeRefreshLayout(): SwipeRefreshLayout
    abstract fun getRecyclerView(): RecyclerView


    /**
     * @param data 页面集合数据
     * @param isEndPage 是否加载完成 如果为null则是判断从接口返回list的size与规定的请求size是否一致
     */
    open fun loadData(data: List<T>, isEndPage:Boolean?=null) {
        // On the first page the adapter's rows are replaced; on later pages the data is appended.
        if (page == getInitPageIndex()) {
            adapter()?.data?.clear()
        }
        adapter()?.addData(data)
        // Example with pageSize 10 and isEndPage null: 10 rows gives loadMoreComplete (more may
        // follow), and 7 rows gives loadMoreEnd. A non-null isEndPage decides directly, false
        // completing and true ending, whatever isCanLoadMore returns.
        val finish = isCanLoadMore() && (isEndPage ?: (data.size == pageSize))
        if (isEndPage?.not() ?: finish) {
            adapter()?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter()?.loadMoreModule?.loadMoreEnd()
        }
        getSwipeRefreshLayout().isRefreshing = false
        // Shows emptyText as an error only when the first page came back empty; an empty later
        // page leaves the existing rows visible.
        if (page == getInitPageIndex() && data.size == 0 && isShowEmptyView()) {
            emptyView?.setError(emptyText())
        }
    }

    open fun emptyText() = "暂无数据"

    //布局 RecyclerView 初始化数据错误
    fun loadFail(errMsg: String?) {
        adapter()?.loadMoreModule?.loadMoreFail()
        getSwipeRefreshLayout().isRefreshing = false
        // Undo the increment from onLoadMore so the next attempt asks for the same page, never
        // going below getInitPageIndex().
        if (page > getInitPageIndex()) --page
        // The error goes on the empty view only when no rows are loaded; otherwise only the toast
        // reports the failure.
        val empty = adapter()?.data?.isEmpty() == true
        if (empty && isShowEmptyView()) {
            emptyView?.setError(errMsg)
        }
        ToastUtil.showToast(errMsg)
    }

    //是否可加载更多
    open fun isCanLoadMore(): Boolean {
        return true
    }

    //是否开启自动加载更多
    open fun isAutoLoadMore(isAutoLoadMore:Boolean=true): Boolean {
        // Returns its argument, so the default call gives true; initRecyclerView applies the
        // result to the load-more module.
        return isAutoLoadMore
    }

    open fun isShowEmptyView(isShowEmptyView:Boolean=true): Boolean {
        return isShowEmptyView
    }


    //是否加载空视图
    open fun isLoadEmptyView(): Boolean {
        return true
    }

    var initialPage: Int = 0
    /**
     * Evaluated during construction after initialPage, so it starts at whatever getInitPageIndex()
     * returns then; onRefresh resets it later.
     */
    var page = getInitPageIndex()
    var pageSize = 10
    var isRefresh = true

    var emptyView: EmptyDefaultView? = null
    /**
     * Reload from the empty view restarts from the first page, like a swipe refresh.
     */
    override fun onReload() {
        onRefresh()
    }
    /**
     * Holds the simple name of BaseVMListActivity itself, not of the subclass.
     */
    var cacheKey = BaseVMListActivity::class.java.simpleName

    //获取当前的数据
    fun pageList() = adapter()?.data as ArrayList<T>

    var isLoad = true
    override fun onResume() {
        super.onResume()
        // isLoad limits onResume to a single automatic loadData; later loads come from refresh,
        // load-more or reload.
        if (isLoad) {
            loadData();
            isLoad = false
        }
    }

}
