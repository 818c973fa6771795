/*
 * Drives the app's VIP purchase, equity and sell-code screens end to end under Robolectric,
 * against the server HostApp starts. installWeChat registers the WeChat package and a dynamic
 * IWXAPI proxy that records each request into sent. weChatAnswers delivers a reply through the
 * SDK's own message to an entry activity, which open then starts. Each purchase marks the server's
 * order paid before the success reply is delivered. Every click and open ends in tidy, which
 * destroys finished screens and lets the 500 ms click guards lapse before the next click.
 */
package com.sy.ggyp

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.share.WeChatApi
import app.user.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.main.MainActivity
import com.sy.ggyp.function.upsellcode.HowSellActivity
import com.sy.ggyp.function.upsellcode.UpRecordActivity
import com.sy.ggyp.function.upsellcode.UpSellCodeActivity
import com.sy.ggyp.function.upsellcode.adapter.UpRecordAdapter
import com.sy.ggyp.function.vip.EquityActivity
import com.sy.ggyp.function.vip.VipActivity
import com.sy.ggyp.host.HostApp
import com.sy.ggyp.host.Screen
import com.sy.ggyp.host.User
import com.sy.ggyp.wxapi.WXEntryActivity
import com.sy.ggyp.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.lxj.xpopup.core.ImageViewerPopupView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration

/** VIP tiers and payment, equities, sell-code upload and its records. */
@RunWith(RobolectricTestRunner::class)
class VipSellCodeTest {
    /**
     * Read on each use, since each test runs with a new application instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by HostApp.onCreate before the app starts; the !! throws if no server was started.
     */
    private val server get() = HostApp.server!!

    /** What the app handed to WeChat, once WeChat is installed. */
    private val sent = mutableListOf<BaseReq>()

    /**
     * Clears the IWXAPI proxy so a later test that skips installWeChat does not find one set.
     */
    @After
    fun tearDown() = WeChatApi.setApi(null)

    /** Starts the next activity the app asked for, of class [cls]. */
    private fun <T : Activity> open(cls: Class<T>): T {
        // Drains the started intents until one names cls, skipping intents for other screens
        // queued meanwhile; an empty queue ends the test with an error naming cls.
        var next: Intent? = null
        while (next?.component?.className != cls.name) {
            next = shadowOf(app).nextStartedActivity ?: error("${cls.simpleName} was not started")
        }
        // Screen.open tidies before building and settles after; the extra tidy also lets the click
        // guards lapse.
        return Screen.open(cls, next).also { tidy() }
    }

    private fun click(text: String) {
        Screen.click(text)
        tidy()
    }

    /** After a settle: closes the screens that finished, as the system would, and lets the 500 ms click guards lapse. */
    private fun tidy() {
        Screen.tidy()
        // 600 ms of looper time, 100 ms more than the click guard, so two clicks in a row are both
        // taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** From the start: privacy consent, then the review-account login from the main banner. */
    private fun loggedIn(): MainActivity {
        val main = User.launch()
        click("去登录")
        // The click queued LoginActivity; open starts it and User.logIn logs in on it.
        User.logIn(open(LoginActivity::class.java))
        // Settling lets the login calls reach the server; tidy then destroys the finished
        // LoginActivity.
        Screen.settle()
        tidy()
        return main
    }

    private fun vip(): VipActivity {
        loggedIn()
        click("去升级")
        return open(VipActivity::class.java)
    }

    /** WeChat on the phone: its package is there and it takes the app's requests. */
    private fun installWeChat() {
        // The shadow package manager then lists a package named com.tencent.mm, its
        // ApplicationInfo carrying the same name.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        // sendReq adds its request to sent; methods returning a primitive boolean answer true and
        // all others answer null.
        WeChatApi.setApi(Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "sendReq") sent += args[0] as BaseReq
            if (m.returnType == Boolean::class.javaPrimitiveType) true else null
        } as IWXAPI)
    }

    /** WeChat answers: it starts [entry] with the SDK's response in the Intent. */
    private fun weChatAnswers(entry: Class<out Activity>, resp: BaseResp) {
        // The SDK's sender builds the Intent to entry in this app's package, with the response and
        // the token key in its bundle, and starts it; open then takes it from the queue.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        open(entry)
    }

    /**
     * errCode 0 is the SDK's success code; other codes such as ERR_USER_CANCEL report failure.
     */
    private fun payResp(code: Int) = PayResp().apply { errCode = code }

    /** Buys [tier] through WeChat, which reports it paid after the server has marked the order paid. */
    private fun buy(tier: String) {
        click(tier)
        // The button text is the price followed by one of two suffixes depending on the current
        // level, so it is found by suffix.
        click(Screen.texts().first { it.endsWith("元 立即购买") || it.endsWith("元 立即升级") })
        // markPaid takes the prepay id without its wx prefix and returns true when it marked an
        // order.
        val req = sent.last() as PayReq
        assertTrue(server.markPaid(req.prepayId.removePrefix("wx")))
        weChatAnswers(WXPayEntryActivity::class.java, payResp(0))
    }

    @Test
    fun seeTiers() {
        vip()
        val texts = Screen.texts()
        assertTrue(texts.containsAll(listOf("审核账号", "个人VIP", "豪华VIP", "团队VIP", "199", "原价 ¥399", "5折", "599")))
        // Level 1: the first tier above it is picked and bought.
        assertTrue("199元 立即购买" in texts)
        // Choosing another tier changes the button to that tier's price.
        click("团队VIP")
        assertTrue("1999元 立即购买" in Screen.texts())
    }

    @Test
    fun buyWithoutWeChatStaysUnpaid() {
        vip()
        click("199元 立即购买")
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast())
        assertTrue("199元 立即购买" in Screen.texts())
        // The level stays at 1, where the review account starts.
        assertEquals(1, UserManager.getUserBean().userLevel)
    }

    @Test
    fun payResultReachesVipScreen() {
        installWeChat()
        vip()
        // observeForever needs no lifecycle owner, so paid counts every PAY_SUCCESS post for the
        // rest of the test.
        var paid = 0
        LiveEventBus.get<Int>(VipActivity.PAY_SUCCESS).observeForever { paid++ }
        click("豪华VIP")
        click("599元 立即购买")
        // single fails unless the button sent exactly one request.
        val req = sent.single() as PayReq
        assertEquals("1900000000", req.partnerId)
        assertTrue(req.prepayId.startsWith("wx") && req.sign.isNotEmpty())

        // Cancelled in WeChat: the code's message and no dialog.
        weChatAnswers(WXPayEntryActivity::class.java, payResp(BaseResp.ErrCode.ERR_USER_CANCEL))
        assertEquals("支付失敗", ShadowToast.getTextOfLatestToast())
        assertFalse("恭喜您已升级为" in Screen.texts())

        // The order is marked paid only after the cancelled reply, so only the second reply
        // reports success.
        assertTrue(server.markPaid(req.prepayId.removePrefix("wx")))
        weChatAnswers(WXPayEntryActivity::class.java, payResp(0))
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // One post for the one success; the cancelled reply posted nothing.
        assertEquals(1, paid)
        assertTrue(Screen.texts().containsAll(listOf("恭喜您已升级为", "豪华VIP")))
        assertTrue(Screen.texts().any { it.startsWith("到期时间：20") })
        click("我知道了")
        // Now at level 3: upgrade, renew, and lower tiers refused.
        assertTrue("1999元 立即升级" in Screen.texts())
        click("豪华VIP")
        assertTrue("599元 立即续费" in Screen.texts())
        click("个人VIP")
        assertTrue("请到期后再购买" in Screen.texts())

        // A later share's success is not a payment.
        weChatAnswers(WXEntryActivity::class.java, SendMessageToWX.Resp().apply { errCode = 0 })
        assertEquals(1, paid)
        assertFalse("恭喜您已升级为" in Screen.texts())
    }

    @Test
    fun equitiesInviteAndTeamService() {
        installWeChat()
        val vip = vip()
        click("查看权益对比")
        open(EquityActivity::class.java)
        assertTrue("会员权益" in Screen.texts())

        // Each view sends one WXLaunchMiniProgram request, in this order, recorded by the proxy.
        vip.findViewById<View>(R.id.view1)!!.performClick()
        vip.findViewById<View>(R.id.view2)!!.performClick()
        val paths = sent.filterIsInstance<WXLaunchMiniProgram.Req>().map { it.userName to it.path }
        assertEquals(
            listOf("gh_local_mini" to "/minePackage/pages/invite/index?platform=android",
                "gh_local_mini" to "/minePackage/pages/role/index?platform=android"), paths
        )

        // The team service entry appears only once the team tier is bought.
        assertFalse("联系客服开通团队子账号" in Screen.texts())
        buy("团队VIP")
        click("我知道了")
        click("联系客服开通团队子账号")
        assertTrue("添加客服微信" in Screen.texts())
    }

    private fun sellCodeScreen(): UpSellCodeActivity {
        val main = loggedIn()
        click("我的")
        // Scrolling to the last item lays out the upload entry so click can find it; settle lets
        // the rows bind.
        val me = main.findViewById<RecyclerView>(R.id.recMe)!!
        me.scrollToPosition(me.adapter!!.itemCount - 1)
        Screen.settle()
        click("上传帮卖码")
        return open(UpSellCodeActivity::class.java)
    }

    /** The rows of the topmost window. */
    private fun dropdown() = Screen.top().filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun uploadSellCode() {
        val screen = sellCodeScreen()
        val et = screen.findViewById<EditText>(R.id.et)!!
        click("确定上传")
        assertEquals("请输入团长昵称", ShadowToast.getTextOfLatestToast())

        // The dropdown follows each answer.
        et.setText("示例团长1")
        // settle lets the suggestion request return; each text change replaces the rows.
        Screen.settle()
        assertEquals(listOf("示例团长1", "示例团长10", "示例团长11"), dropdown().take(3))
        et.setText("示例团长12")
        Screen.settle()
        // An exact name leaves a single row.
        assertEquals(listOf("示例团长12"), dropdown())
        click("示例团长12")
        click("确定上传")
        assertEquals("请上传帮卖图片", ShadowToast.getTextOfLatestToast())

        // The picker answers with the chosen file, as the album screen does.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        screen.findViewById<View>(R.id.llAdd)!!.performClick()
        Screen.settle()
        // An 8×8 PNG in the cache folder gives the picker a real file to return.
        val image = File(app.cacheDir, "code.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // User.pick hands screen the chosen path as the picker's result.
        User.pick(screen, listOf(image.path))
        // The preview opens and closes on a tap.
        screen.findViewById<View>(R.id.imR)!!.performClick()
        Screen.settle()
        // The viewer popup's first child takes the closing tap; single fails unless exactly one
        // preview is open.
        Screen.views().filterIsInstance<ImageViewerPopupView>().single().getChildAt(0).performClick()
        Screen.settle()
        assertTrue(Screen.views().none { it is ImageViewerPopupView })

        // A failed upload (the login ran out meanwhile) takes the spinner away and stores nothing.
        val now = server.now
        server.now = { now() + 31L * 24 * 3600 * 1000 }
        click("确定上传")
        // waitFor, since the spinner goes only once the failing upload has answered.
        Screen.waitFor { "请稍候" !in Screen.texts() }
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast())
        server.now = now
        tidy()
        click("确定上传")
        // The second upload runs on the real clock.
        Screen.waitFor { "上传成功" == ShadowToast.getTextOfLatestToast() }
        open(UpRecordActivity::class.java)
        assertTrue("示例团长12" in Screen.texts())
        // Exactly one row waits review, so the failed upload stored nothing.
        assertEquals(1, Screen.texts().count { it == "待审核" })
    }

    @Test
    fun uploadRecordsPagedWithStatus() {
        val screen = sellCodeScreen()
        // 21 earlier uploads, one a second, stored through the server's API.
        val http = OkHttpClient()
        val real = server.now
        repeat(21) { i ->
            server.now = { real() + i * 1000L }
            http.newCall(Request.Builder().url(server.rootUrl + "user/assist/sell/code/upload/add")
                .header("token", UserManager.getUserBean().token!!)
                .post("""{"groupName":"团$i","assistSellCode":"${server.rootUrl}x.png"}""".toRequestBody("application/json".toMediaType()))
                .build()).execute().close()
        }
        server.now = real
        // Status 2 shows as approved and 3 as rejected; 团18 stays unreviewed.
        server.auditUpload("团20", 2)
        server.auditUpload("团19", 3)
        click("上传记录")
        val records = open(UpRecordActivity::class.java)
        assertTrue(Screen.texts().containsAll(listOf("团20", "审核通过", "团19", "审核拒绝", "团18", "待审核")))
        val rec = records.findViewById<RecyclerView>(R.id.rec)!!
        val rows = rec.adapter as UpRecordAdapter
        // The first page holds 20 of the 21 records, newest first.
        assertEquals(20, rows.data.size)
        // A second page that fails (the login ran out meanwhile) is asked for again on a tap
        server.now = { real() + 31L * 24 * 3600 * 1000 }
        rec.scrollToPosition(rows.itemCount - 1)
        Screen.settle()
        // Restored before the retry tap, so the retried page loads.
        server.now = real
        click("加载失败，点击重试")
        assertEquals(21, rows.data.size)
        assertEquals("团0", rows.data.last().groupName)
        // finish, settle and tidy take the record screen down, leaving the upload screen on top.
        records.finish()
        Screen.settle()
        tidy()

        click("如何获取帮卖码？")
        open(HowSellActivity::class.java)
        assertTrue("第一步：打开快团团小程序" in Screen.texts())

        // tvDesc3 holds exactly one ClickableSpan; calling its onClick does what a tap on the link
        // would.
        val desc = screen.findViewById<TextView>(R.id.tvDesc3)!!
        (desc.text as Spanned).getSpans(0, desc.text.length, ClickableSpan::class.java).single().onClick(desc)
        Screen.settle()
        assertTrue("什么是推荐赚" in Screen.texts())
    }
}
