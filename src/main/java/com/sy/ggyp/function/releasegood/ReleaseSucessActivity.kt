/*
 * A screen shown after a demand is published that lets the user go back or open their publish
 * record. It reads the demand id from the launching intent and reports a page event on entry. Each
 * of the two buttons reports its own operation with the same id and then finishes the activity.
 * The record button first opens a mini program path taken from the stored config. start() builds
 * the intent under the "id" key that the lazy property reads.
 */
package com.sy.ggyp.function.releasegood

import android.app.Activity
import android.content.Intent
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.databinding.ActivityReleaseSucessBinding
import com.sy.ggyp.function.releasegood.viewmodel.ReleaseViewModel
import ui.widget.titlebar.TitleBar
import app.util.ConfigStore
import app.share.WeChatShare
import lib.toolkit.track.EventTracker

class ReleaseSucessActivity:
    BaseCommonActivity<ActivityReleaseSucessBinding,ReleaseViewModel>(ActivityReleaseSucessBinding::inflate,ReleaseViewModel::class.java) {


    /**
     * Read once on first use. It is null when started without an id, and the reports then send an
     * empty string.
     */
    private val id by lazy {
        intent.getStringExtra("id")
    }



    override fun initData() {
        EventTracker.obtain().event("into_appggbp_release_demand_page")
            .param("operation", "发布成功")
            .param("demand_id", id ?: "")
            .report()
        TitleBar.Builder(this).setLayout(R.layout.layout_title_bar)
            .setFitsStatusBar(true)
            .setBackgroundColor(R.color.color_ffffff)
            .setText(R.id.tvTitleText, "发布需求")
            .setBackView(R.id.ivLeftIcon)
            .build()
        binding.tvBack.setOnClickListener{
            EventTracker.obtain().event("into_appggbp_release_demand_page")
                .param("operation", "返回列表")
                .param("demand_id", id ?: "")
                .report()

            finish()
        }
        binding.tvReleaseRecord.setOnClickListener{
            EventTracker.obtain().event("into_appggbp_release_demand_page")
                .param("operation", "我的发布记录")
                .param("demand_id", id ?: "")
                .report()

            // If the config has no jumpMiniAppUrl, nothing is opened, but the activity still
            // finishes.
            ConfigStore.loadConfig().jumpMiniAppUrl?.let {
                WeChatShare.openMiniProgram(this, it.myPublishedDemand.toString())
            }
            finish()
        }

    }




    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    companion object {
        /**
         * A null id is allowed; the screen still opens and reports use "".
         */
        fun start(activity: Activity, id: String?) {
            val starter = Intent(activity,ReleaseSucessActivity::class.java)
                .putExtra("id",id)
            activity.startActivity(starter)
        }
    }
}
