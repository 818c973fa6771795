package com.sy.ggyp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.user.UserManager
import app.util.ImageSaver
import com.sy.ggyp.function.collect.CollectActivity
import com.sy.ggyp.function.gooddetail.GoodDetailActivity
import com.sy.ggyp.function.gooddetail.GoodSheQuDetailActivity
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.main.MainActivity
import com.sy.ggyp.function.upsellcode.UpSellCodeActivity
import com.sy.ggyp.host.Screen
import com.sy.ggyp.host.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Good detail, collections and sharing a good, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class GoodDetailTest {

    /** Starts the app and logs in as it does: privacy consent, MainActivity's 去登录, the phone (review) login. */
    private fun login(): MainActivity {
        val main = User.launch()
        Screen.click("去登录")
        User.logIn(next(main, LoginActivity::class.java))
        assertTrue(UserManager.isLoggedIn())
        return main
    }

    /** Builds the activity the last start call asked for. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Screen.open(type, intent)
    }

    /** Lets the app's delayed work (click locks, the card capture) run. */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun goodDetailShowsHeadDataGroupGoodsAndHelpSellCode() {
        val main = login()
        // as the 正在热销 ranking opens its second row
        GoodDetailActivity.start(main, "4801579", 1, 2)
        val detail = next(main, GoodDetailActivity::class.java)
        val texts = Screen.texts()
        listOf("正在热销榜TOP2", "【双十一特价】嵊泗半野生大黄鱼（送雪菜）", "38", "7-9两/条", "跟团人次18.6w", "55.3%", "收藏")
            .forEach { assertTrue(it, it in texts) }

        // A tab puts its section just under the tab bar
        with(detail.binding) {
            nestScroolView.scrollTo(0, viewGood.top)
            Screen.settle()
            tvTabGroup.performClick()
            assertEquals(llTab.height, viewGroup.top - nestScroolView.scrollY)
        }

        Screen.click("查看更多")
        assertTrue("本团商品" in Screen.texts())
        assertTrue("【新鲜】野生粉壳滑皮虾" in Screen.texts())

        // one seller: the code comes at once, with the day's remaining views (level 1: 3)
        detail.binding.tvIxviLin.performClick()
        Screen.settle()
        assertTrue("示例商家（订阅有红包）" in Screen.texts())
        assertTrue("2" in Screen.texts())

        Screen.click("上传帮卖码")
        assertEquals(UpSellCodeActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun specsPopupNoVisitsAndSellerWithoutCode() {
        val main = login()
        GoodDetailActivity.start(main, "4803342", null, null)
        val detail = next(main, GoodDetailActivity::class.java)
        assertEquals(View.GONE, detail.binding.viewGoodHead.binding.tvTop.visibility)
        Screen.click("查看明细")
        assertTrue("规格明细" in Screen.texts())
        assertTrue("粉色,100" in Screen.texts())

        // the seller has no help-sell (50012): the notice
        detail.binding.tvIxviLin.performClick()
        Screen.settle()
        assertTrue("暂未获取到该团长的帮卖码，可联系客服协助获取" in Screen.texts())

        // no visit count: the conversion is 0, not a crash
        GoodDetailActivity.start(main, "jzll1m9n14dm", null, null)
        val noVisits = next(main, GoodDetailActivity::class.java)
        assertEquals("0.0%", noVisits.binding.viewGood.binding.tvWithGroupNum.text.toString())
    }

    @Test
    fun collectFromDetailsAndBrowseCollections() {
        val main = login()
        GoodDetailActivity.start(main, "4801579", null, null)
        val ktt = next(main, GoodDetailActivity::class.java)
        ktt.binding.tvCollect.performClick()
        Screen.settle()
        assertEquals("已收藏", ktt.binding.tvCollect.text.toString())
        GoodSheQuDetailActivity.start(main, "4803342", 3)
        val sq = next(main, GoodSheQuDetailActivity::class.java)
        listOf("正在热销榜TOP3", "卟儿优®羊绒蛋白儿童保暖套装 粉色,100", "销量2.8w", "39.95", "¥79.9")
            .forEach { assertTrue(it, it in Screen.texts()) }
        sq.binding.tvCollect.performClick()
        Screen.settle()
        assertEquals("已收藏", sq.binding.tvCollect.text.toString())

        // the Me tab's menu opens the collections
        Screen.click("我的")
        Screen.click("收藏的商品")
        val collect = next(main, CollectActivity::class.java)
        assertTrue("【双十一特价】嵊泗半野生大黄鱼（送雪菜）" in Screen.texts())
        Screen.click("社区爆品")
        Screen.click("卟儿优®羊绒蛋白儿童保暖套装")
        next(collect, GoodSheQuDetailActivity::class.java)

        // uncollect: the 快团 tab is empty after a refresh
        ktt.binding.tvCollect.performClick()
        Screen.settle()
        assertEquals("收藏", ktt.binding.tvCollect.text.toString())
        val again = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        Screen.settle()
        assertFalse("【双十一特价】嵊泗半野生大黄鱼（送雪菜）" in Screen.views().filterIsInstance<TextView>()
            .filter { it.rootView === again.window.decorView }.map { it.text.toString() })
    }

    @Test
    fun shareGoodToChatAndMoments() {
        val main = login()
        GoodDetailActivity.start(main, "4801579", null, null)
        val detail = next(main, GoodDetailActivity::class.java)

        // a chat: the card path comes from the server, WeChat (not here) answers and it ends
        Screen.click("分享")
        assertTrue("分享到" in Screen.texts())
        Screen.click("微信好友")
        assertFalse("分享到" in Screen.texts())

        // Moments: the card with the mini-program code is drawn and saved as a PNG
        later(600)
        Screen.click("分享")
        Screen.click("朋友圈")
        assertTrue("长按识别小程序码，查看商品详情" in Screen.texts())
        later(400)
        val saved = ImageSaver.getSaveDir(RuntimeEnvironment.getApplication()).listFiles()!!
        assertTrue(saved.any { it.name.endsWith(".png") && it.length() > 0 })
        assertEquals(1, detail.binding.llShare.childCount)
    }
}
