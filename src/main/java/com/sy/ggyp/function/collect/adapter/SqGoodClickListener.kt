/*
 * Handles a tap on a collected row the same way as GoodClickListener, but with its own tab value
 * and detail screen. It passes a 1-based position read from the holder at tap time, so the third
 * row (index 2) sends 3.
 */
package com.sy.ggyp.function.collect.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.bean.CollectBean
import com.sy.ggyp.function.gooddetail.GoodSheQuDetailActivity
import com.sy.ggyp.function.login.LoginActivity
import app.user.UserManager
import lib.toolkit.track.EventTracker

//点击事件
class SqGoodClickListener(
    private val root: View,
    private val bean: CollectBean,
    private val adapter: CollectSQGoodAdapter,
    private val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        root.isClickable = false
        EventTracker.getInstance().setEventName("click_appggbp_item_collect_button")
            .push("tab", "社区爆品")
            .push("item_title", bean.goodsName ?: "")
            .push("item_id", bean.id ?: "")
            .report()
        if (!UserManager.isLoggedIn()) {
            //请先登录
            LoginActivity.start(adapter.context as Activity, 1)
        } else {
            // If the row has left the adapter, bindingAdapterPosition is NO_POSITION (-1), so 0 is
            // sent.
            GoodSheQuDetailActivity.start(adapter.context as Activity, bean.id, holder.bindingAdapterPosition + 1)
        }
        //500毫秒以后恢复可点击
        root.postDelayed(SqClickableResetRunnable(root), 500)
    }

}
