/*
 * Handles a tap on a search result row. A viewable group opens the detail screen for item.id, or
 * the login screen first when no user is logged in. A group that cannot be viewed only shows a
 * toast. Either way, the tapped view stays unclickable for 500 ms.
 */
package com.sy.ggyp.function.search.adapter

import android.app.Activity
import android.view.View
import app.user.UserManager
import app.util.ToastUtil
import com.sy.ggyp.bean.GroupBean
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.rc_detail.RCDetailActivity

class DetailClickListener(val view :View, val item: GroupBean, val adapter: SearchGrouptAdapter): View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        if(item.canView == true)
        {
            if(UserManager.isLoggedIn().not()){
                LoginActivity.start(adapter.context as Activity ,1)
            }else{
                RCDetailActivity.start(adapter.context as Activity,item.id)
            }
        }else{
            ToastUtil.show("抱歉暂无权限")
        }
        view.postDelayed(DetailResetRunnable(view),500)
    }
}
