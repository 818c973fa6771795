/*
 * Fragment base for a paged list that binds an optional SwipeRefreshLayout and RecyclerView to a
 * BaseQuickAdapter and loads the first page on the first onResume. Refresh, load-more and
 * empty-view reload each change the shared page counter and then call the subclass's loadData().
 * Subclasses report results through loadData(data, isEndPage, emptySataStr) or loadFail, which
 * update the rows, the footer state and the spinner. Both view getters may return null, so every
 * call on those views is a safe call and is skipped when the view is absent.
 */
package com.sy.ggyp.base

import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.module_common_base.base.BaseViewModel

abstract class BaseVMListFragment<T,binding : ViewBinding, viewModel : BaseViewModel>(
    inflaterBlock: (LayoutInflater, ViewGroup?, Boolean) -> binding,
    modelClass: Class<viewModel>) : BaseCommonFragment<binding, viewModel>(inflaterBlock, modelClass), SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener, EmptyDefaultView.OnReloadListener {

    //初始页码序号
    open fun getInitPageIndex(): Int {
        return initialPage
    }

    open fun isNeedRefresh(): Boolean {
        return true
    }


    //自定义空视图
    open fun pageEmptyView():EmptyDefaultView{
        // Creates the empty view once and caches it in emptyView, so later calls return the same
        // instance.
        if (emptyView==null){
            emptyView = EmptyDefaultView(requireContext())
        }
        return emptyView!!
    }

    //自定义布局管理器
    open fun getLayoutManager(): RecyclerView.LayoutManager? = LinearLayoutManager(activity)

    open fun getLoadMoreView(): BaseLoadMoreView? = LoadMoreView()


    override fun initData() {
        initRecyclerView()
        initStart()
    }
    open  fun initStart(){

    }


    fun initRecyclerView() {
        getSwipeRefreshLayout()?.setColorSchemeColors(resources.getColor(R.color.color_FF6900))
        // The refresh listener is attached only when isNeedRefresh is true; otherwise pulling does
        // not call onRefresh.
        if (isNeedRefresh()) getSwipeRefreshLayout()?.setOnRefreshListener(this)

        getRecyclerView()?.layoutManager = getLayoutManager()

        getRecyclerView()?.adapter = adapter()

        // When isLoadEmptyView is false, pageEmptyView is not called, so emptyView stays null and
        // the showLoading and reloadListener calls below do nothing.
        if (isLoadEmptyView()) adapter()?.setEmptyView(pageEmptyView())

        if (getLoadMoreView() != null) adapter()?.loadMoreModule?.loadMoreView= getLoadMoreView()!!
        if (isCanLoadMore()) adapter()?.loadMoreModule?.setOnLoadMoreListener(this)

        emptyView?.showLoading()
        emptyView?.reloadListener = this
    }

    override fun onLoadMore() {
        // Unlike the activity version, the footer is not switched to loading here; the page is
        // advanced and loadData runs as an append.
        page++


        isRefresh = false
        loadData()
    }

    override fun onRefresh() {
        // Back to the first page so the next result replaces the rows rather than appending.
        page = getInitPageIndex()
        isRefresh = true
        loadData()
    }

    abstract fun loadData()
    abstract fun adapter(): BaseQuickAdapter<T, *>?
    abstract fun getSwipeRefreshLayout(): SwipeRefreshLayout?
    abstract fun getRecyclerView(): RecyclerView?


    /**
     * @param data 页面集合数据
     * @param isEndPage 是否加载完成 如果为null则是判断从接口返回list的size与规定的请求size是否一致
     */

    open fun loadData(data: List<T>, isEndPage: Boolean? = null,emptySataStr: String?="暂无数据") {
        if (page == getInitPageIndex()) {
            adapter()?.data?.clear()
        }
        adapter()?.addData(data)
        // With pageSize 10 and isEndPage null, 10 rows completes loading (more may follow) and 3
        // rows ends it. A non-null isEndPage decides on its own, false completing and true ending.
        val finish = isCanLoadMore() && (isEndPage ?: (data.size == pageSize))
        if (isEndPage?.not() ?: finish) {
            adapter()?.loadMoreModule?.loadMoreComplete()
        } else {
            adapter()?.loadMoreModule?.loadMoreEnd()
        }
        getSwipeRefreshLayout()?.isRefreshing = false
        // The first-page empty message uses emptySataStr and is not gated by isShowEmptyView,
        // whereas loadFail checks it.
        if (page == getInitPageIndex() && data.size == 0) {
            emptyView?.setError(emptySataStr)
        }
    }

    //布局 RecyclerView 初始化数据错误
    fun loadFail(errMsg: String?) {
        adapter()?.loadMoreModule?.loadMoreFail()
        getSwipeRefreshLayout()?.isRefreshing = false
        // Steps back the page advanced by onLoadMore so a retry fetches the same page, never going
        // below the first page.
        if (page > getInitPageIndex()) --page
        // The error goes on the empty view only when the adapter holds no rows; otherwise only the
        // toast appears.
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

    open fun isShowEmptyView(): Boolean {
        return true
    }

    //是否加载空视图
    open fun isLoadEmptyView(): Boolean {
        return true
    }

    var initialPage: Int = 0
    /**
     * Initialized during construction after initialPage; onRefresh sets it again.
     */
    var page = getInitPageIndex()
    var pageSize = 10
    var isRefresh = true

    var emptyView: EmptyDefaultView? = null
    override fun onReload() {
        // Reload from the empty view behaves as a refresh from the first page.
        onRefresh()
    }

    /**
     * Simple name of BaseVMListFragment itself, not of the subclass.
     */
    var cacheKey = BaseVMListFragment::class.java.simpleName

    //获取当前的数据
    fun pageList() = adapter()?.data as ArrayList<T>

    var isLoad = true
    override fun onResume() {
        super.onResume()
        // Only the first onResume triggers loadData; afterwards loading comes from refresh,
        // load-more or reload.
        if (isLoad) {
            loadData();
            isLoad = false
        }
    }

}
