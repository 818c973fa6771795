/*
 * Shows one category's ranked group list in a paged RecyclerView and reloads it on demand. Three
 * paths call request: the first load in initData, the adapter's load-more callback after raising
 * page, and a login-success event or toTabRefresh after resetting page to 0. request builds the
 * query from the arguments and the view model's flags. Its success callback passes the rows to the
 * adapter through LoadMoreHelper and keeps the ranking round's time in MMKV.
 */
package com.sy.ggyp.function.grouplist

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sy.module_common_base.base.BaseCommonFragment
import com.sy.ggyp.databinding.FragmnetGoodToplistContentBinding
import com.sy.ggyp.function.goodtoplist.view.FooterView
import com.sy.ggyp.function.grouplist.adapter.GroupToplistAdapter
import com.sy.ggyp.function.grouplist.viewmodel.GroupTopListModel
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.empty.LoadMoreHelper
import app.util.ToastUtil
import com.sy.ggyp.function.login.LoginActivity
import core.storage.CacheManager

class GroupTopListContentFragment() : BaseCommonFragment<FragmnetGoodToplistContentBinding, GroupTopListModel>(
    FragmnetGoodToplistContentBinding::inflate,GroupTopListModel::class.java) {

    // Both values travel in the arguments, so a fragment that Android builds again after a
    // rotation or a restart keeps them.
    constructor(categoryType: String?, tabname: String?) : this() {
        val bundle = Bundle()
        bundle.putString("categoryType", categoryType)
        bundle.putString("tabname", tabname)
        arguments = bundle
    }

    val categoryType: String? get() = arguments?.getString("categoryType")
    val tabname: String? get() = arguments?.getString("tabname")

    /**
     * Lazy, so tabname is read from the arguments only on first use, after the secondary
     * constructor has set them.
     */
    val adapt by lazy { GroupToplistAdapter(tabname) }

    private val adaptLoadHelp by lazy { LoadMoreHelper.Builder().apply { setEnableLoadMoreIfNotFullPage2(false) } }

    /**
     * Zero-based page index shared by every request; it is set back to 0 for a full reload.
     */
    var page = 0

    /**
     * Stays null until toTabRefresh supplies the parent's layout, so spinner updates do nothing
     * before then.
     */
    var swRefresh : SwipeRefreshLayout? = null

    var footerview : FooterView? = null

    override fun initData() {
        footerview = FooterView(this.requireContext(), null)
        binding?.rec?.layoutManager = LinearLayoutManager(context)
        binding?.rec?.adapter = adapt
        adapt.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }
        // After a login, jumps back to the top if rows are shown and reloads from the first page.
        LiveEventBus.get<Int>(LoginActivity.didLoginSuccess).observe(this){
            if(adapt?.data?.size!!>0){
                binding?.rec?.scrollToPosition(0)
            }
            page = 0
            request()
        }
        request()
    }
    private fun loadMoreData() {
        page++
       request()
    }
     fun request(){
        val params = mutableMapOf<String, Any?>()
        params["size"] = "10"
        params["page"] = page
        // The category key is left out entirely when no category was given.
        if (categoryType != null){
            params.put("categoryType",categoryType)
        }
        params["address"] = mViewModel?.addresss
        // Both filter flags are always sent, as "1" or "0"; a null view model gives "0".
        if (mViewModel?.isGroupEasyCheck == true){
            params["easyAudit"] = "1"
        }
        else{
            params["easyAudit"] = "0"
        }
        if (mViewModel?.isGroupCertified == true){
            params["credentialsStatus"] = "1"
        }
        else{
            params["credentialsStatus"] = "0"
        }
        // The spinner shows only for a first-page load, not for load-more pages.
        swRefresh?.isRefreshing = (page == 0)
        mViewModel?.reqGroupList(params, {
            // Cached rank time of the last loaded round, compared with the current round
            val cachedRankTime: Any = CacheManager.defaultMmkv()?.decodeLong("ranktime",0L)?:0
            // The toast appears only when the round is unchanged since the last cached load; the
            // cache is then overwritten, so a new round gives no toast on its first load.
            if(cachedRankTime == it?.rankCreatTime){
                if((it?.newAddNum?:0)>0){
                    ToastUtil.show("本轮榜单中已更新${it?.newAddNum}个团长")
                }
            }
            CacheManager.defaultMmkv()?.encode("ranktime",it?.rankCreatTime?:0L)
            adaptLoadHelp.build(context).applyLoadResult(adapt,
                it?.list,
                page,
                it?.endPage)

            },
            {
            swRefresh?.isRefreshing = false
            // On failure the helper decides which page index to keep for the next try.
            page = LoadMoreHelper.pageAfterRequest(adapt, page)
        })
    }

    fun toTabRefresh(swRefresh:SwipeRefreshLayout?){
        page = 0
        this.swRefresh = swRefresh
        request()

    }

}
