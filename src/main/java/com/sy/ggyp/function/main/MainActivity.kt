/*
 * Hosts the main tab screen: a ViewPager2 of pages bound to a TabLayout, plus a banner that
 * prompts the user to log in or upgrade depending on the current tab and the stored user level.
 * checkStatus is the one place that sets the banner. It is called after user info loads, after a
 * login event, on tab selection and on every resume. The static pageIndex lets startActivity
 * choose a tab that onResume applies once. LiveEventBus events let other screens finish this
 * activity, report a login or switch the page.
 */
package com.sy.ggyp.function.main

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.bean.ConfigBean
import com.sy.ggyp.databinding.ActivityMainBinding
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.main.adapter.MainPagerAdapter
import com.sy.ggyp.function.main.viewmodel.MainViewModel
import com.sy.ggyp.function.vip.VipActivity
import com.sy.module_common_base.extension.setVisibleOrGone
import app.user.UserManager
import app.util.TabMenu
import com.jeremyliao.liveeventbus.LiveEventBus

class MainActivity : BaseCommonActivity<ActivityMainBinding, MainViewModel>(
    ActivityMainBinding::inflate,
    MainViewModel::class.java
) {

    var closeViewNotify = false
    var isPause = false
    var mConfigBean: ConfigBean? = null

    companion object {
        /**
         * Zero means no tab is pending; a request for tab 0 needs no handling because initData
         * already opens page 0.
         */
        var pageIndex = 0
        const val selectPageIndex = "selectPageIndex"
        var isMaterialSwitch = false

        @JvmStatic
        fun startActivity(activity: Activity, index: Int = 0) {
            pageIndex = index
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }

    override fun isNeedPaddingTop(): Boolean = false

    override fun initData() {

        // Any value posted on the finish key closes the activity, and the payload is ignored.
        LiveEventBus.get<String>("finish").observe(this) {
            finish()
        }

        LiveEventBus.get<Int>(LoginActivity.didLoginSuccess).observe(this) {
            // After a login elsewhere, user info is fetched again so checkStatus sees the new
            // level; the failure callback does nothing.
            mViewModel?.reqUserInfo({
                checkStatus(binding.viewPager.currentItem)
            }, {

            })
        }

        mViewModel?.requestConfigData {
            this.mConfigBean = it
            val dialog = UpgradeVersionDialog.newInstance(
                it
            )
            dialog?.show(supportFragmentManager, "")
        }

        // With swiping turned off, pages change only through tab taps, the selectPageIndex event
        // or onResume's pending index.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = MainPagerAdapter(this)
        binding.tabLayout.tabIconTint = null
        (binding.viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(3);

        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position ->
            tab.customView = TabMenu.createTabView(this, position, 0)
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(TabMenu.TabSelectListener())
        binding.tabLayout.addOnTabSelectedListener(object : TabMenu.TabSelectListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                super.onTabSelected(tab)
                // This second listener runs alongside the plain TabSelectListener and re-evaluates
                // the banner for the newly selected page.
                checkStatus(tab!!.position)
            }
        })

        // Disabled while handling a click, re-enabled after 500 ms
        binding.tvVipStatus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.tvVipStatus.isClickable = false
                if (binding.tvVipStatus.text.equals("去登录")) {
                    LoginActivity.start(this@MainActivity, 1)
                }

                if (binding.tvVipStatus.text.equals("去升级")) {
                    VipActivity.start(this@MainActivity)
                }
                binding.tvVipStatus.postDelayed({
                    binding.tvVipStatus.isClickable = true
                }, 500)
            }
        })

        // Without a token, the banner is set at once for page 0 instead of waiting for
        // reqUserInfo.
        if (UserManager.getUserBean().token.isNullOrEmpty()) {
            checkStatus(0)
        }

        LiveEventBus.get(selectPageIndex, Int::class.java).observe(this) { index: Int ->
            binding.viewPager.setCurrentItem(
                index,
                false
            )
        }

        binding.viewPager.setCurrentItem(0, false)

        mViewModel?.reqUserInfo({
            checkStatus(binding.viewPager.currentItem)
        }, {

        })
    }

    override fun initListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun getLightStatusBarType(): Boolean = true

    fun checkStatus(currentItem: Int) {
        val user = UserManager.getUserBean()

        // Pages past 1 leave level null, but both banner branches then pass false to
        // setVisibleOrGone, so any text built with the null level belongs to a hidden banner.
        var level: String? = null
        when (currentItem) {
            0 -> {
                level = "商品"
            }
            1 -> {
                level = "团长"
            }
        }

        // Example: a null user, or a userLevel of 0 on page 1, gets the login prompt with the
        // 10-item message.
        if (user == null || (user.userLevel ?: 0) < 1) {
            binding.ctVip.setVisibleOrGone(currentItem < 2)
            binding.tvVipStatus.text = "去登录"
            binding.tvLevel.text = "您当前可查看10个$level,登录成功可查看更多$level"
            return
        }

        // This line is reached only when userLevel is at least 1, so the branch matches exactly
        // level 1; levels 2 and up fall through.
        if (user.userLevel ?: 0 >= 1 && user.userLevel == 1) {
            binding.ctVip.setVisibleOrGone(currentItem < 2)
            binding.tvVipStatus.text = "去升级"
            binding.tvLevel.text = "您当前可查看30个$level,升级VIP可查看更多$level"
            return
        }

        binding.ctVip.setVisibleOrGone(false)


    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }


    override fun onResume() {
        super.onResume()
        // pageIndex is cleared after use, so later resumes keep the user's tab.
        if (pageIndex != 0) {
            binding.tabLayout.getTabAt(pageIndex)?.select()
            pageIndex = 0
        }
        // This runs on every resume so the banner tracks the user stored in UserManager at that
        // moment.
        checkStatus(binding.viewPager.currentItem)
        if (isPause) {
            isPause = false
        }
    }


}
