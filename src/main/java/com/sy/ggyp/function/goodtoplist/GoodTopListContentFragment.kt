/*
 * Shows one ranked product list in a paged RecyclerView, with the rank type taken from the
 * fragment arguments. initData sets up the adapter and the load-more listener. request builds the
 * query from page, type and the view model's filters; its result goes to LoadMoreHelper. The login
 * event, load-more and toTabRefresh each set page and then call request, so page is state shared
 * by all of them.
 */
package com.sy.ggyp.function.goodtoplist

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.ggyp.databinding.FragmnetGoodToplistContentBinding
import com.sy.ggyp.function.goodtoplist.adapter.GoodToplistAdapter
import com.sy.ggyp.function.goodtoplist.view.FooterView
import com.sy.ggyp.function.goodtoplist.viewmodel.GoodTopListModel
import core.storage.CacheManager
import ui.empty.LoadMoreHelper
import app.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sy.ggyp.function.login.LoginActivity

class GoodTopListContentFragment:BaseCommonFragment<FragmnetGoodToplistContentBinding,GoodTopListModel>(FragmnetGoodToplistContentBinding::inflate, GoodTopListModel::class.java) {

    fun finCurrentFragment(){

    }

    var footerview: FooterView? = null

    /**
     * Zero-based, and 0 means the first page, which also turns on the refresh spinner in request.
     */
    var page = 0

    var lastVisiblePos:Int = 0

    override fun initData() {
        footerview = FooterView(requireContext(),null)
        binding?.rec?.layoutManager = LinearLayoutManager(context);
        binding?.rec?.adapter = adapt
        adapt.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }

        // After a login the list scrolls to the top only if it has rows, then reloads from the
        // first page.
        LiveEventBus.get<Any>(LoginActivity.didLoginSuccess).observe(this){
            if(adapt.data.size >0) binding?.rec?.scrollToPosition(0)
            page = 0
            request()
        }
        request();
    }

    private fun loadMoreData() {
        page = page + 1
        request()
    }

    /**
     * 商品列表
     */
    val adapt by lazy {
        // type is null when no arguments were set, so the adapter falls back to 0.
        GoodToplistAdapter(type?:0);
    }

    /**
     * Missing arguments or a missing key both give 0 here.
     */
    private val type by lazy {  arguments?.getInt("type",0);
    }




    companion object{
        fun newInstance(type:Int):GoodTopListContentFragment{
            val fragment = GoodTopListContentFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment;
        }
    }

    private val adaptLoadHelp by lazy { LoadMoreHelper.Builder().apply { setEnableLoadMoreIfNotFullPage2(false) } }


    fun request(){
        val map = mutableMapOf<String, Any?>()
        map["size"] = "20"
        map["page"] = page
        map["type"] = type
        // The category is sent only when not in select-all mode and its id is positive; an id of 0
        // is left out.
        if(mViewModel?.isSelectAll == false){
            if((mViewModel?.itemCategoryId?:0) > 0) map["itemCategoryId"] = mViewModel?.itemCategoryId
        }
        // Only an explicit false gives 0; a null flag sends 1.
        map["easy"] = if(mViewModel?.isSelectIxviLin == false) 0 else 1
        mViewModel?.minPrice?.let {
            map["minPrice"] = it
        }

        mViewModel?.maxPrice?.let {
            map["maxPrice"] = it
        }

        mViewModel?.swRefresh?.isRefreshing= page == 0

        mViewModel?.reqGoodList(map,{
            LiveEventBus.get<Long?>("ranktime").post(it?.rankCreatTime)
            // The stored rank time is written as a long, so it is read back as one
            if((CacheManager.mmkv()?.decodeLong("ranktime",0L)?:0L) == it?.rankCreatTime){
                // The toast shows only when this response's rank time matches the one cached from
                // the previous response.
                if((it?.newAddNum ?: 0) >0){
                    ToastUtil.showToast("本轮榜单中已更新"+it?.newAddNum+"个商品");
                }
            }
            CacheManager.mmkv()?.encode("ranktime", it?.rankCreatTime ?:0L)
            // The last argument is true when a category, min price or max price filter is active.
            adaptLoadHelp.build(context)
                .applyLoadResult(adapt,it?.list,page,it?.endPage
                    ,(mViewModel?.itemCategoryId?:0) > 0 || (mViewModel?.minPrice?:0L) > 0 || (mViewModel?.maxPrice?:0L) > 0) }
        ){

            mViewModel?.swRefresh?.isRefreshing = false
            // On failure the spinner stops, and page takes the value pageAfterRequest returns for
            // the adapter and the failed page.
            page = LoadMoreHelper.pageAfterRequest(adapt, page)

        };

    }

     /**
      * Reloads from the first page without scrolling, unlike the login handler.
      */
     fun toTabRefresh() {
        page = 0
        request();

    }

}
