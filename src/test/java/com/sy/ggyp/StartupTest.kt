/*
 * Covers app start-up and the account flows around it: the privacy dialog on the splash screen,
 * the update prompt driven by server config, the main tabs and VIP banner, the login screen
 * without WeChat installed, and the 我的 tab and settings up to logout. config is the host server's
 * JSON object that the app reads at start, so a property set before a launch, or before the splash
 * is opened again, changes what that start shows. started pops from the application's queue of
 * intents, while next hands the next started activity to Screen.startNext and fails with the
 * screen's texts when the app started none. Tests run on a screen 1000dp tall, set through the
 * Config qualifiers.
 */
package com.sy.ggyp

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.context.AppContext
import app.user.UserManager
import app.web.WebUrls
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.main.MainActivity
import com.sy.ggyp.function.me.SettingActivity
import com.sy.ggyp.function.splash.SplashActivity
import com.sy.ggyp.function.vip.VipActivity
import com.sy.ggyp.host.HostApp
import com.sy.ggyp.host.Screen
import com.sy.ggyp.host.User
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.torrerex.module_webview.X5WebviewActivity
import core.storage.AccountStore
import lib.base.app.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class StartupTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Live server config: properties added here are seen by later app starts in the same test.
     */
    private val config get() = HostApp.server!!.config

    /** The activity the app asked for last, started as Android would; null when it asked for none. */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * The unchecked cast fails only where the result is used, if the activity is of another type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(): T =
        Screen.startNext() as T? ?: error("no activity started; the screen shows ${Screen.texts()}")

    /**
     * Each call opens a new SplashActivity, which runs the start-up checks again.
     */
    private fun splash(): SplashActivity = Screen.open(SplashActivity::class.java)

    /** Logs in with the review account, from the login screen the app has just opened. */
    private fun logIn(): LoginActivity = next<LoginActivity>().also {
        // Answers the login screen with the review account.
        User.logIn(it)
        assertTrue(it.isFinishing)
    }

    /**
     * The cast requires the text to be Spanned; all clickable spans in the whole text are
     * returned.
     */
    private fun spans(view: TextView) = (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }

    /**
     * Pops one started intent and checks its class; when a URL is given, some extra must equal it,
     * whatever its key.
     */
    private fun assertStarts(type: Class<*>, url: String? = null) {
        val intent = started()!!
        assertEquals(type.name, intent.component!!.className)
        if (url != null) assertTrue(intent.extras!!.keySet().any { intent.extras!!.get(it) == url })
    }

    @Test
    fun privacyDialogTwoRefusalsCloseTheApp() {
        val splash = splash()
        assertTrue(Screen.texts().containsAll(listOf("用户协议与隐私政策", "不同意", "同意并继续")))
        // Back leaves the dialog up, as the splash waits for an answer
        val dialog = (splash.supportFragmentManager.fragments.single() as DialogFragment).dialog!!
        // A full back press, down then up, is sent straight to the dialog.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { dialog.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        Screen.settle()
        assertTrue(dialog.isShowing)
        // The first refusal shows a second dialog, and the splash stays open.
        Screen.click("不同意")
        assertTrue(Screen.texts().containsAll(listOf("不同意将无法使用本应用的全部功能，您可以选择退出应用", "退出应用")))
        assertFalse(splash.isFinishing)
        Screen.click("退出应用")
        assertTrue(splash.isFinishing)
        // Leaving the app this way starts no activity.
        assertNull(started())
        // The privacy flag stays unset, so the dialog shows again on the next start.
        assertEquals(false, SpUtil[app, "PRIVACY_DID_SHOW_FLAG", false])
    }

    @Test
    fun agreeingOpensTheMainScreenAndLaterLaunchesSkipTheDialog() {
        User.launch()
        // Agreeing stores the privacy flag.
        assertEquals(true, SpUtil[app, "PRIVACY_DID_SHOW_FLAG", false])
        assertEquals(RuntimeEnvironment.getApplication(), AppContext.application)
        // With the flag set, the splash skips the dialog, finishes and starts the main screen.
        val again = splash()
        assertFalse(Screen.texts().contains("同意并继续"))
        assertTrue(again.isFinishing)
        assertStarts(MainActivity::class.java)
    }

    @Test
    fun tabsSwitchAndTheBannerFollowsTheLoginLevel() {
        val main = User.launch()
        assertTrue(Screen.texts().containsAll(listOf("团长榜", "商桥", "我的", "去登录")))
        Screen.click("商桥")
        // The tabs map to pages 0, 1 and 2 of the view pager.
        assertEquals(1, main.binding.viewPager.currentItem)
        assertTrue(main.binding.ctVip.isShown)
        Screen.click("我的")
        assertEquals(2, main.binding.viewPager.currentItem)
        // The VIP banner hides on the 我的 tab.
        assertFalse(main.binding.ctVip.isShown)
        Screen.click("团长榜")
        Screen.click("去登录")
        logIn()
        // didLoginSuccess reloads the user: the review account is level 1
        assertEquals("去升级", main.binding.tvVipStatus.text.toString())
        main.binding.tvVipStatus.performClick()
        assertStarts(VipActivity::class.java)
        // Paid for VIP: the banner goes away once the user is reloaded
        User.buyVip()
        // The event is posted by hand, as a login would post it, to reload the user after the
        // purchase.
        LiveEventBus.get<Int>("didLoginSuccess").post(1)
        Screen.settle()
        assertFalse(main.binding.ctVip.isShown)
        // A finish event on the bus closes the main screen.
        LiveEventBus.get<String>("finish").post("")
        Screen.settle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewerVersionIsSuggestedUntilIgnoredAndAnOldOneIsForced() {
        // With only latestVersion set, the prompt offers both 暂不更新 and 立即更新.
        config.addProperty("latestVersion", "1.4.0")
        User.launch()
        assertTrue(Screen.texts().containsAll(listOf("发现新版本", "暂不更新", "立即更新")))
        Screen.click("暂不更新")
        assertFalse(Screen.texts().contains("发现新版本"))
        // Ignored once, the optional prompt is not shown on later starts.
        splash()
        next<MainActivity>()
        assertFalse(Screen.texts().contains("发现新版本"))

        // With minimumVersion set, the prompt has no 暂不更新 and cannot be skipped.
        config.addProperty("minimumVersion", "1.3.3")
        config.addProperty("downloadUrl", "https://dl.app-host.example/ggyp.apk")
        config.addProperty("latestVersion", "1.3.3")
        splash()
        next<MainActivity>()
        assertTrue(Screen.texts().contains("立即更新"))
        assertFalse(Screen.texts().contains("暂不更新"))
        Screen.click("立即更新")
        // The first update tap asks for the app store page of this package.
        assertEquals("market://details?id=com.sy.ggyp", started()!!.dataString)
        // No app market here: the download page opens in the browser instead
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Makes Robolectric throw ActivityNotFoundException for intents nothing resolves, so the
        // store intent now fails and the browser path is taken.
        shadowOf(app).checkActivities(true)
        val download = Intent(Intent.ACTION_VIEW, Uri.parse(config["downloadUrl"].asString))
        // Only the download URL resolves, to a made-up browser activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(download, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        Screen.click("立即更新")
        // The second tap opens the config's download URL.
        assertEquals(download.data, started()!!.data)
    }

    @Test
    fun loginNeedsTheAgreementAndEndsWithoutWeChat() {
        // Turned off in config, the phone login option is not shown.
        config.addProperty("showMobileLogin", false)
        val main = User.launch()
        Screen.click("去登录")
        val login = next<LoginActivity>()
        assertFalse(Screen.texts().contains("手机号登录，限时体验VIP"))
        // Taps each clickable span in order; the agreement page opens first, then the privacy
        // policy.
        spans(login.binding.protocolTextview).forEach { it.onClick(login.binding.protocolTextview) }
        assertStarts(X5WebviewActivity::class.java, WebUrls.userAgreementUrl)
        assertStarts(X5WebviewActivity::class.java, WebUrls.privacyPolicyUrl)

        // Without the agreement box ticked, login shows the notice and no toast.
        Screen.click("微信授权登录")
        assertTrue(login.binding.agreementNotice.isShown)
        assertNull(ShadowToast.getTextOfLatestToast())
        login.binding.ivLoginAgree.performClick()
        Screen.click("微信授权登录")
        // WeChat is not installed in the test environment, so the ticked login stops at this
        // toast.
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast())
        // Cancelled in WeChat: the answer has no code, and the server's refusal is shown
        login.result(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; state = "fenxiangleft" })
        // The cancelled reply still reaches the server, whose refusal appears as a toast.
        Screen.settle()
        assertEquals("缺少参数code", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)

        // Skipping login finishes the login screen and starts the main screen, leaving the
        // existing one open.
        Screen.click("暂不登录，先逛逛")
        assertTrue(login.isFinishing)
        assertStarts(MainActivity::class.java)
        assertFalse(main.isFinishing)
        // The main screen is one: the start brings the open one to the front, stacking no second
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(main.componentName, 0).launchMode)
    }

    @Test
    fun meTabShowsTheUserCopiesTheCodeAndOpensItsRows() {
        User.launch()
        Screen.click("我的")
        assertTrue(Screen.texts().containsAll(listOf("未登录", "去开通", "收藏的商品", "联系客服")))
        // 设置 shows only once logged in.
        assertFalse(Screen.texts().contains("设置"))
        Screen.click("未登录")
        logIn()
        // After login, the header shows the review account and its code.
        assertTrue(Screen.texts().containsAll(listOf("审核账号", "呱呱码:G124473", "设置")))
        Screen.click("复制")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("G124473", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Paid for VIP elsewhere: PAY_SUCCESS reloads the header
        User.buyVip()
        // PAY_SUCCESS is posted by hand, as a payment would post it, to reload the header.
        LiveEventBus.get<Int>("PAY_SUCCESS").post(1)
        Screen.settle()
        assertTrue(Screen.texts().contains("查看权益") && Screen.texts().any { it.startsWith("到期时间：20") })

        Screen.click("我的消息")
        // 我的消息 needs WeChat, which is not installed here.
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast())
        Screen.click("联系客服")
        assertTrue(Screen.texts().contains("添加客服微信"))
    }

    @Test
    fun settingsOpenThePagesAndLogOutToTheLoginScreen() {
        val main = User.launch()
        Screen.click("我的")
        Screen.click("未登录")
        logIn()
        Screen.click("设置")
        // The settings screen opens from 我的; its rows each start a web page.
        next<SettingActivity>()
        Screen.click("用户协议")
        assertStarts(X5WebviewActivity::class.java, WebUrls.userAgreementUrl)
        Screen.click("隐私协议")
        assertStarts(X5WebviewActivity::class.java, WebUrls.privacyPolicyUrl)
        Screen.click("注销账户")
        assertStarts(X5WebviewActivity::class.java, WebUrls.logoutUrl)

        Screen.click("退出登录")
        // Cancelling the confirm dialog keeps the user logged in.
        Screen.click("取消")
        assertFalse(Screen.texts().contains("确定要退出登录吗？"))
        assertTrue(UserManager.isLoggedIn())
        // Waits 500 ms before tapping 退出登录 again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Screen.click("退出登录")
        Screen.click("确定")
        // Logout clears the user and the stored user id, but keeps the root path set to the
        // server's URL.
        assertFalse(UserManager.isLoggedIn())
        assertNull(AccountStore.getUserId())
        assertEquals(HostApp.server!!.rootUrl, AccountStore.getRootPath())
        // Logout also closes the main screen.
        assertTrue(main.isFinishing)
        // The login screen opened on logout leads back to the main screen
        logIn()
        assertStarts(MainActivity::class.java)
    }
}
