package com.sy.ggyp.host

import android.app.Activity
import android.content.Intent
import com.sy.ggyp.bean.PayInfoBean
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.main.MainActivity
import com.sy.ggyp.function.splash.SplashActivity
import com.sy.ggyp.function.vip.viewmodel.VipViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zhihu.matisse.Matisse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What a user does that many tests start from, through the app's own screens and calls. */
object User {
    /** First launch: the splash's privacy dialog agreed, then the main screen it asks for. */
    fun launch(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        Screen.click("同意并继续")
        // Android takes the finished splash down and starts the screen it asked for
        if (splash.get().isFinishing) splash.pause().stop().destroy()
        return Screen.startNext() as MainActivity
    }

    /** Logs in on [login]: the agreement ticked, then the review account's button, or, with [weChatCode],
     *  WeChat's answer to its sign-in. */
    fun logIn(login: LoginActivity, weChatCode: String? = null) {
        login.binding.ivLoginAgree.performClick()
        if (weChatCode == null) Screen.click("手机号登录，限时体验VIP")
        else {
            login.result(SendAuth.Resp().apply { code = weChatCode; state = "fenxiangleft" })
            Screen.settle()
        }
        Screen.waitFor { login.isFinishing }
    }

    /** The logged-in user buys personal VIP, ordered as the VIP screen does; WeChat Pay isn't here, so the server
     *  is told it was paid. */
    fun buyVip() {
        var order: PayInfoBean? = null
        VipViewModel().calcuateAmount(2) { order = it }
        Screen.waitFor { order != null }
        assertTrue(HostApp.server!!.markPaid(order!!.orderNo!!))
    }

    /** [buyVip] from the main screen: a visit to 我的 reloads the user with the new level, then back to 团长榜. */
    fun buyVipAndReload() {
        buyVip()
        Screen.click("我的")
        Screen.click("团长榜")
    }

    /** Answers the image picker [activity] opened, as the album screen does: the chosen files' paths. */
    fun pick(activity: Activity, paths: List<String>) {
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(
            request.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, ArrayList(paths))
        )
        Screen.settle()
    }
}
