/*
 * Routes the banner button by the label that setVipHint gave it: the login label opens the login
 * screen and the upgrade label opens the VIP screen. Nothing opens unless the adapter's context is
 * an Activity, but the 500 ms tap lockout applies either way.
 */
package com.sy.ggyp.function.search.adapter

import android.app.Activity
import android.view.View
import com.sy.ggyp.databinding.AdapterSearchGroupItemBinding
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.vip.VipActivity

class UpVipClickListener(val view :View,val adapter: SearchGrouptAdapter,val binding: AdapterSearchGroupItemBinding): View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        if(adapter.context is Activity){
            if(binding.tvUpVip.text == "去登录"){
                LoginActivity.start(adapter.context as Activity ,1)
            }
            if(binding.tvUpVip.text == "去升级"){
                VipActivity.start(adapter.context as Activity)
            }
        }
        view.postDelayed(UpVipResetRunnable(view),500)
    }
}
