/*
 * Debug screen that lists the server root paths a user can choose from. start opens it, and
 * initData fills a vertical RecyclerView with the view model's fixed list through
 * DebugRootAdapter. Choosing an entry is handled entirely by the adapter, and the back arrow only
 * closes the screen.
 */
package com.sy.ggyp.function.debug_setting

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import lib.common.core.statusbar.StatusBarHelper
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.databinding.ActivityDebugRootBinding

class DebugRootActivity :
    BaseCommonActivity<ActivityDebugRootBinding, DebugSettingViewModel>(
        ActivityDebugRootBinding::inflate,
        DebugSettingViewModel::class.java
    ) {

    private val mAdapter = DebugRootAdapter()

    companion object {

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DebugRootActivity::class.java))
        }
    }

    override fun initData() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DebugRootActivity)
            adapter = mAdapter
        }

        // If mViewModel is null, null is passed and the adapter shows an empty list instead of
        // failing.
        mAdapter.setNewInstance(mViewModel?.getRootPathList())
    }

    override fun initListener() {
        super.initListener()
        val ivBack = binding.ivBack
        // Disable the button for 500 ms to ignore repeated taps
        ivBack.setOnClickListener {
            ivBack.isClickable = false
            onBackPressed()
            ivBack.postDelayed({ ivBack.isClickable = true }, 500L)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is set in onResume rather than initData so it is applied again each time the screen
        // comes back to the foreground.
        StatusBarHelper.setLightStatusBar(this, true)
    }
}
