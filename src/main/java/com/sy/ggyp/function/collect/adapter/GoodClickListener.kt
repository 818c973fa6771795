/*
 * Handles a tap on a collected goods row. It locks the row against repeat taps and reports a
 * tracking event. It then opens login for signed-out users or the goods detail screen otherwise,
 * and unlocks the row 500 ms later.
 */
package com.sy.ggyp.function.collect.adapter

import android.app.Activity
import android.view.View
import com.sy.ggyp.bean.CollectBean
import com.sy.ggyp.function.gooddetail.GoodDetailActivity
import com.sy.ggyp.function.login.LoginActivity
import app.user.UserManager
import lib.toolkit.track.EventTracker

//点击事件
class GoodClickListener(
    private val root: View,
    private val bean: CollectBean,
    private val adapter: CollectGoodAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        root.isClickable = false
        EventTracker.getInstance().setEventName("click_appggbp_item_collect_button")
            .push("tab", "快团爆品")
            .push("item_title", bean.goodsName ?: "")
            .push("item_id", bean.id ?: "")
            .report()
        if (!UserManager.isLoggedIn()) {
            //请先登录
            LoginActivity.start(adapter.context as Activity, 1)
        } else {
            GoodDetailActivity.start(adapter.context as Activity, bean.id, null, null)
        }
        //500毫秒以后恢复可点击
        root.postDelayed(ClickableResetRunnable(root), 500)
    }

}
