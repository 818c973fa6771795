package com.sy.ggyp

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sy.ggyp.bean.GoodDetailBean
import com.sy.ggyp.function.gooddetail.GoodDetailActivity
import com.sy.ggyp.function.gooddetail.GoodSheQuDetailActivity
import com.sy.ggyp.function.goodtoplist.adapter.GoodSheQuAdapter
import com.sy.ggyp.function.goodtoplist.adapter.GoodToplistAdapter
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.main.MainActivity
import com.sy.ggyp.function.search.SearchActivity
import com.sy.ggyp.function.search.adapter.SearchGoodAdapter
import com.sy.ggyp.function.search.adapter.SearchGrouptAdapter
import com.sy.ggyp.function.search.view.EtSearchView
import com.sy.ggyp.function.splash.SplashActivity
import com.sy.ggyp.function.vip.VipActivity
import com.sy.ggyp.host.HostApp
import com.sy.ggyp.host.Screen
import com.sy.ggyp.host.User
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

/** Goods rankings, their filters and the searches. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class GoodsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = HostApp.server!!
    private val opened = mutableListOf<ActivityController<*>>()

    /** Builds the screen the app just started. */
    private fun <A : android.app.Activity> open(type: Class<A>): A {
        val activity = Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().windowFocusChanged(true).also { opened += it }.get()
        // The screen on top is a visible window with the focus, as on a device
        val root = View::class.java.getMethod("getViewRootImpl").invoke(activity.window.decorView)
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.java).invoke(root, true)
        return activity.also { Screen.later() }
    }

    /** Closes every screen opened so far, so only the next one shows. */
    private fun closeAll() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        opened.clear()
        Screen.settle()
    }

    /** The launcher's way in: the splash (agreeing to the privacy dialog on first start), then the main screen. */
    private fun startApp(): MainActivity {
        opened += Robolectric.buildActivity(SplashActivity::class.java).setup()
        Screen.settle()
        if ("同意并继续" in Screen.texts()) Screen.click("同意并继续")
        return open(MainActivity::class.java)
    }

    /** Starts the app with the server's replies held until [taps] are done, then lets them through. */
    private fun startAndTapBeforeReplies(vararg taps: String) {
        val held = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { held }
        try {
            startApp()
            taps.forEach { Screen.click(it) }
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        held.triggerActions()
        Screen.settle()
    }

    /** Logs in from the main screen's 去登录: the review account button, or WeChat's answer with [wechatCode]. */
    private fun login(wechatCode: String? = null) {
        Screen.click("去登录")
        User.logIn(open(LoginActivity::class.java), wechatCode)
        opened.removeLast().pause().stop().destroy()
    }

    /** The review account's goods ranking (page 0 once the app starts again after its login); [vip] buys VIP first. */
    private fun openGoods(vip: Boolean = false): MainActivity {
        startApp()
        login()
        if (vip) User.buyVip()
        closeAll()
        return startApp()
    }

    /** The adapter of the one list of [type] on screen in the top window. */
    private fun <A> shown(type: Class<A>): A = Screen.later().let {
        Screen.top().filterIsInstance<RecyclerView>().filter { it.getGlobalVisibleRect(Rect()) }
            .map { it.adapter }.filterIsInstance(type).single()
    }

    private fun BaseQuickAdapter<*, *>.ids() = data.map { (it as GoodDetailBean).itemId }

    private fun BaseQuickAdapter<*, *>.scrollTo(position: Int) {
        recyclerViewOrNull!!.scrollToPosition(position)
        Screen.later()
    }

    private fun BaseQuickAdapter<*, *>.clickRow(position: Int) {
        Screen.later()
        recyclerViewOrNull!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Screen.settle()
    }

    private fun pull(view: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(view) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Screen.settle()
    }

    private fun input(activity: SearchActivity) = activity.requireViewById<EtSearchView>(R.id.etSearch).binding.etSearch

    private fun search(activity: SearchActivity, keyword: String) {
        val input = input(activity)
        input.setText(keyword)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screen.settle()
    }

    @Test
    fun goodsRankingPagesRefreshesSwitchesAndOpensGoods() {
        // Noon of 2022-11-19: one of the seeded goods was released that day
        val noon = ZonedDateTime.of(2022, 11, 19, 12, 0, 0, 0, ZoneId.of("Asia/Shanghai"))
        server.now = { noon.toInstant().toEpochMilli() }
        val main = openGoods()
        assertTrue(Screen.texts().containsAll(listOf("快团爆品", "社区爆品", "上新爆款", "正在热销", "7日销量榜", "30日销量榜单")))
        val round = Date(noon.toLocalDate().atStartOfDay(noon.zone).toInstant().toEpochMilli())
        assertTrue("数据更新时间:" + SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(round) in Screen.texts())

        // 上新爆款: newest first, 20 a page; the level-1 cap of 30 leaves all 22 goods
        val newest = shown(GoodToplistAdapter::class.java)
        assertEquals(20, newest.data.size)
        assertEquals("jzll1m9n14dm", newest.ids()[0])
        newest.scrollTo(20)
        assertEquals(22, newest.data.size)

        // A pull in the same round starts again at page 0 and tells of the new goods
        ShadowToast.reset()
        newest.scrollTo(0)
        pull(main.requireViewById<SwipeRefreshLayout>(R.id.swRefresh))
        assertEquals(20, newest.data.size)
        assertEquals("本轮榜单中已更新1个商品", ShadowToast.getTextOfLatestToast())

        Screen.click("正在热销")
        Screen.later()
        val hot = shown(GoodToplistAdapter::class.java)
        assertEquals(1, hot.type)
        assertEquals(listOf("4803342", "4801579"), hot.ids().take(2))

        Screen.click("社区爆品")
        val community = shown(GoodSheQuAdapter::class.java)
        assertEquals(listOf("4803342"), community.ids())
        community.clickRow(0)
        val sq = shadowOf(app).nextStartedActivity
        assertEquals(GoodSheQuDetailActivity::class.java.name, sq.component!!.className)
        assertEquals("4803342", sq.getStringExtra("itemId"))
        assertEquals(1, sq.getIntExtra("top", -1))

        Screen.click("快团爆品")
        Screen.later()
        shown(GoodToplistAdapter::class.java).clickRow(1)
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(GoodDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("4801579", detail.getStringExtra("itemId"))
        assertEquals(1, detail.getIntExtra("type", -1))
        assertEquals(2, detail.getIntExtra("top", -1))
    }

    @Test
    fun filtersAskLevelTwoAndNarrowTheRankingAndTheGuessComesOnceADay() {
        openGoods()
        // Row 16 offers the VIP guess to level 1; once closed, not again that day
        val list = shown(GoodToplistAdapter::class.java)
        list.scrollTo(15)
        val guess = Screen.views().firstOrNull { it.id == R.id.imDismiss } ?: error("no guess popup: ${Screen.texts()}")
        guess.performClick()
        Screen.settle()
        list.scrollTo(0)
        list.scrollTo(15)
        assertFalse(Screen.views().any { it.id == R.id.imDismiss })

        // Level 1: the category filter offers the upgrade instead
        Screen.click("商品分类")
        assertTrue("当前会员等级暂无权限，升级VIP即可查看更多数据" in Screen.texts())
        Screen.click("立即升级")
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        Screen.later()

        // 帮卖无门槛 and 全部分类 need no level
        list.scrollTo(0)
        Screen.click("帮卖无门槛")
        assertEquals(setOf("jzll1m9n14dm", "4gp145qqq4ek3", "mypx94z745919", "4801579"), list.ids().toSet())
        Screen.later()
        Screen.click("全部分类")
        assertEquals(20, list.data.size)

        // With VIP: the category popup and the price range in yuan (sent in fen)
        User.buyVip()
        closeAll()
        startApp()
        closeAll()
        // Opened before the categories arrive, the popup shows them once they do
        startAndTapBeforeReplies("商品分类")
        Screen.click("美妆个护")
        val vipList = shown(GoodToplistAdapter::class.java)
        assertEquals(setOf("dqy809pzn190", "ney8y6o692lo2", "ok3ko9jkle3dz"), vipList.ids().toSet())
        assertTrue("美妆个护" in Screen.texts())
        Screen.later()
        Screen.click("筛选")
        Screen.views().filterIsInstance<TextView>().single { it.id == R.id.tvStartTime }.text = "20"
        Screen.views().filterIsInstance<TextView>().single { it.id == R.id.tvEndTime }.text = "49"
        Screen.click("确定")
        assertEquals(listOf("ney8y6o692lo2"), vipList.ids())
        // The community tab's popup, too, shows the categories that arrive after it opened
        closeAll()
        startAndTapBeforeReplies("社区爆品", "商品分类")
        assertTrue("水果生鲜" in Screen.texts())
    }

    @Test
    fun searchesLeadersByNicknameAndKeepsTheHistoryPerType() {
        val main = startApp()
        login(wechatCode = "wx_vip_200003")
        User.buyVipAndReload()
        Screen.views().single { it.id == R.id.llSearch }.performClick()
        val search = open(SearchActivity::class.java)
        assertEquals("搜索团长昵称", input(search).hint.toString())
        search(search, "示例团长40")
        assertEquals(listOf("示例团长40"), shown(SearchGrouptAdapter::class.java).data.map { it.nickname })

        // Pull to refresh searches the last keyword again
        shown(SearchGrouptAdapter::class.java).setList(emptyList())
        pull(search.requireViewById<SwipeRefreshLayout>(R.id.swRefresh))
        assertEquals(listOf("示例团长40"), shown(SearchGrouptAdapter::class.java).data.map { it.nickname })

        // Next time the keyword is a tag of this type only: a tap searches it, the bin clears the history
        fun reopen(type: Int): SearchActivity {
            opened.removeLast().pause().stop().destroy()
            SearchActivity.start(main, "搜索", type)
            return open(SearchActivity::class.java)
        }
        val again = reopen(SearchActivity.ENTER_TYPE_GROUP)
        Screen.click("示例团长40")
        assertEquals(listOf("示例团长40"), shown(SearchGrouptAdapter::class.java).data.map { it.nickname })
        assertEquals("示例团长40", input(again).text.toString())
        reopen(SearchActivity.ENTER_TYPE_GOOD)
        assertFalse("示例团长40" in Screen.texts())
        reopen(SearchActivity.ENTER_TYPE_GROUP).requireViewById<View>(R.id.tagSearch).requireViewById<View>(R.id.imClear).performClick()
        reopen(SearchActivity.ENTER_TYPE_GROUP)
        assertFalse("示例团长40" in Screen.texts())
    }

    @Test
    fun searchesGoodsInFiveTabsAndCommunityGoods() {
        val main = openGoods(vip = true)
        main.requireViewById<View>(R.id.imSearch).performClick()
        val goods = open(SearchActivity::class.java)
        assertEquals("搜索商品名称/团标题", input(goods).hint.toString())
        search(goods, "桂圆")
        assertEquals(listOf("jzll1m9n14dm"), shown(SearchGoodAdapter::class.java).ids())
        Screen.click("正在热销")
        Screen.later()
        assertEquals(listOf("jzll1m9n14dm"), shown(SearchGoodAdapter::class.java).ids())
        shown(SearchGoodAdapter::class.java).clickRow(0)
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(GoodDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("jzll1m9n14dm", detail.getStringExtra("itemId"))
        goods.finish()
        opened.removeLast().pause().stop().destroy()
        Screen.settle()

        Screen.click("社区爆品")
        main.requireViewById<View>(R.id.imSearch).performClick()
        val community = open(SearchActivity::class.java)
        assertEquals("搜索社区商品名称", input(community).hint.toString())
        search(community, "卟儿优")
        val found = shown(GoodSheQuAdapter::class.java)
        assertEquals(listOf("4803342"), found.ids())
        found.clickRow(0)
        assertEquals(GoodSheQuDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
