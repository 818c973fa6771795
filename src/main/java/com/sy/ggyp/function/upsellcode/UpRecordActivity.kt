/*
 * Paged list of upload records with pull-to-refresh and load-more. page holds the current page
 * index, starting at 0. Refresh resets it to 0 and load-more increments it; both then call
 * toRequest. toRequest asks the view model for that page and lets LoadMoreHelper apply the result
 * to the adapter.
 */
package com.sy.ggyp.function.upsellcode

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.databinding.ActivityUpRecordBinding
import com.sy.ggyp.function.upsellcode.adapter.UpRecordAdapter
import com.sy.ggyp.function.upsellcode.viewmodel.SellCodeViewModel
import ui.widget.titlebar.TitleBar
import ui.empty.LoadMoreHelper

class UpRecordActivity : BaseCommonActivity<ActivityUpRecordBinding, SellCodeViewModel>(
    ActivityUpRecordBinding::inflate,
    SellCodeViewModel::class.java
) {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UpRecordActivity::class.java))
        }
    }

    var page = 0
    val adapt: UpRecordAdapter by lazy { UpRecordAdapter() }
    /**
     * Built lazily once and reused; load-more when the first page does not fill the screen is
     * turned off before each result is applied.
     */
    private val adaptLoadHelp by lazy {
        LoadMoreHelper.Builder().apply { setEnableLoadMoreIfNotFullPage2(false) }
    }

    override fun initData() {
        TitleBar.Builder(this)
            .setLayout(R.layout.layout_title_bar)
            .setFitsStatusBar(true)
            .setBackgroundColor(R.color.color_ffffff)
            .setText(R.id.tvTitleText, "上传记录")
            .setBackView(R.id.ivLeftIcon)
            .build()

        binding.rec.layoutManager = LinearLayoutManager(this)
        binding.rec.adapter = adapt

        // The first request runs with page 0, so the refresh spinner shows during the initial
        // load.
        toRequest()

        binding.swRefresh.setOnRefreshListener {
            page = 0
            toRequest()
        }

        adapt.loadMoreModule.setOnLoadMoreListener {
            page++
            toRequest()
        }

    }

    override fun isNeedPaddingTop() = false

    private fun toRequest() {
        // Only the first page shows the refresh spinner. For example, after two load-more calls
        // page is 2 and the spinner stays off.
        binding.swRefresh.isRefreshing = page == 0
        mViewModel?.reqUpRecord(page, { data ->
            adaptLoadHelp.build(this).applyLoadResult(adapt, data?.list, page, data?.endPage, true)
        }, {
            // On failure the spinner stops, and a load-more page steps back so it is requested again.
            binding.swRefresh.isRefreshing = false
            page = LoadMoreHelper.pageAfterRequest(adapt, page)
        })
    }

}
