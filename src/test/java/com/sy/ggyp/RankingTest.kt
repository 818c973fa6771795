/*
 * Drives the 团长榜 tab: category tabs and load-more paging, the filter and region chips that depend
 * on the user's level, a leader's detail screen, and the sell-code dialog with its daily count.
 * Each test launches the app with User.launch, taps a gated control as a guest, and answers the
 * LoginActivity that opens, either as wx_level1 or as the sample member who then buys VIP. The
 * leader list is found as the RecyclerView whose adapter is a GroupToplistAdapter, and rows are
 * compared by the nicknames in that adapter's data. Screen.settle and Screen.later let the app's
 * loads finish before each assertion.
 */
package com.sy.ggyp

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.sy.ggyp.function.gooddetail.GoodDetailActivity
import com.sy.ggyp.function.grouplist.adapter.GroupToplistAdapter
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.rc_detail.RCDetailActivity
import com.sy.ggyp.function.vip.VipActivity
import com.sy.ggyp.host.Screen
import com.sy.ggyp.host.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RankingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Pops the next intent the activity queued and returns its class name, or null when it queued
     * none.
     */
    private fun startedFrom(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /** The login screen the app opened, answered as WeChat answers a sign-in with [code]. */
    private fun logIn(code: String) {
        // The cast fails the test if the next screen the app opened is not the login screen.
        val login = Screen.startNext() as LoginActivity
        User.logIn(login, code)
        // Finishing shows the server accepted the sign-in.
        assertTrue(login.isFinishing)
    }

    /** Logs in as the sample member, who buys VIP; a visit to 我的 reloads the user with the new level. */
    private fun logInAsVip() {
        logIn("wx_vip_200003")
        // Buying alone does not change the level the app holds; buyVipAndReload also reloads the
        // user.
        User.buyVipAndReload()
    }

    /**
     * The first RecyclerView on screen whose adapter is a GroupToplistAdapter.
     */
    private fun list() = Screen.views().filterIsInstance<RecyclerView>().first { it.adapter is GroupToplistAdapter }
    private fun names() = (list().adapter as GroupToplistAdapter).data.map { it.nickname }

    private fun scrollTo(position: Int) {
        list().scrollToPosition(position)
        Screen.settle()
    }

    /** Taps the row of the region list (a ListView) that shows [text]. */
    private fun pick(text: String) {
        // Takes the last TextView with this text, then climbs its parents to the view whose parent
        // is a ListView, which is the row.
        val row = Screen.views().filterIsInstance<TextView>().last { it.text == text }
        val item = generateSequence(row as View) { it.parent as? View }.first { it.parent is ListView }
        (item.parent as ListView).run { performItemClick(item, getPositionForView(item), 0) }
        Screen.settle()
    }

    /**
     * The detail screen is started from the given activity and is then built from the next started
     * intent.
     */
    private fun detailOf(main: Activity, id: String): RCDetailActivity {
        RCDetailActivity.start(main, id)
        return Screen.startNext() as RCDetailActivity
    }

    @Test
    fun browseByCategory_pagesToTheEnd_lockedRowsOfferUpgrade() {
        val main = User.launch()
        // As a guest, the filter tap opens the login screen answered on the next line.
        Screen.click("易通过审核团长")
        logIn("wx_level1")
        assertTrue(Screen.texts().containsAll(listOf("全部分类", "水果生鲜", "示例团长（订阅我！）")))
        // The first page holds 10 leaders.
        assertEquals(10, names().size)
        // Load-more to the end: level 1 sees 30 leaders, the 31st row carries the upgrade banner
        repeat(6) { scrollTo(list().adapter!!.itemCount - 1) }
        assertEquals(43, names().size)
        assertTrue("hi,到底了～" in Screen.texts())
        // Index 30 is the 31st row, the one carrying the upgrade banner.
        scrollTo(30)
        assertTrue("您当前最多可查看30个团长主页，升级VIP才可查看以下更多" in Screen.texts())
        Screen.click("去升级")
        assertEquals(VipActivity::class.java.name, startedFrom(main))
        // Another category tab asks for its own leaders; back on the first, its list starts again at page 1
        Screen.click("水果生鲜")
        // Lets the new tab's request finish.
        Screen.later()
        // Only leaders of the 水果生鲜 category, in the server's order.
        assertEquals(listOf("示例团长10", "示例团长20", "示例商家（订阅有红包）", "示例团长30", "示例团长40"), names())
        // Built again after a rotation, the tab still lists its own category's leaders
        Screen.recreate(main)
        Screen.later()
        assertEquals(listOf("示例团长10", "示例团长20", "示例商家（订阅有红包）", "示例团长30", "示例团长40"), names())
        Screen.click("全部分类")
        Screen.later()
        // Back on 全部分类, the list starts again at one page of 10.
        assertEquals(10, names().size)
    }

    @Test
    fun filters_guestGoesToLogin_level1GetsUpgrade_vipRequeries() {
        val main = User.launch()
        Screen.click("已认证团长")
        // The filter chips are closed to guests: each tap opens the login screen.
        assertEquals(LoginActivity::class.java.name, startedFrom(main))
        Screen.click("全国")
        assertEquals(LoginActivity::class.java.name, startedFrom(main))
        Screen.click("易通过审核团长")
        logIn("wx_level1")
        // A level 1 user tapping the filter gets the upgrade offer instead.
        Screen.click("易通过审核团长")
        assertTrue("立即升级" in Screen.texts())
    }

    @Test
    fun filtersAndRegion_requeryTheListForVip() {
        User.launch()
        Screen.click("易通过审核团长")
        logInAsVip()
        // For a VIP the filter applies and the list is queried again.
        Screen.click("易通过审核团长")
        assertTrue(names().containsAll(listOf("示例团长（订阅我！）", "示例团长2")))
        // The filter drops 示例团长1.
        assertFalse("示例团长1" in names())
        Screen.click("已认证团长")
        // The second filter changes the order shown.
        assertEquals(listOf("示例团长（订阅我！）", "示例团长6", "示例团长12"), names().take(3))
        Screen.click("已认证团长")
        Screen.click("易通过审核团长")
        // Region: 华东 → 浙江省 → 杭州市; the list keeps the leaders of Hangzhou only
        Screen.click("全国")
        pick("华东")
        pick("浙江省")
        pick("杭州市")
        assertTrue("杭州市" in Screen.texts())
        // (2..40 step 4) gives 示例团长2, 6, 10 … 38, the ten rows expected first.
        assertEquals((2..40 step 4).map { "示例团长$it" }, names().take(10))
        Screen.later()
        Screen.click("杭州市")
        // Picking 全国 again brings back the unfiltered list, which includes 示例团长1.
        pick("全国")
        assertEquals("示例团长（订阅我！）", names().first())
        assertTrue(names().contains("示例团长1"))
    }

    @Test
    fun leaderDetail_showsProfileAndCharts_copiesContact_opensGood() {
        User.launch()
        Screen.click("易通过审核团长")
        logInAsVip()
        Screen.click("示例团长（订阅我！）")
        val detail = Screen.startNext() as RCDetailActivity
        val texts = Screen.texts()
        // The profile, stats, masked business contact and a good all show.
        assertTrue(texts.containsAll(listOf("示例团长（订阅我！）", "成员 170000+", "跟团人次 13810000+", "上海市",
            "商务: de****_01", "5.7%", "【4罐】真亲惠10A灯笼桂圆肉100g")))
        // None of the empty-state texts appear for this leader.
        assertFalse("售后: " in texts || "暂无品类数据" in texts || "暂无价格数据" in texts)
        // The pie chart has 10 slices.
        assertEquals(10, Screen.views().filterIsInstance<PieChart>().single().data!!.entryCount)
        // Tapping the masked contact copies the full value.
        Screen.click("商务: de****_01")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("demo_contact_01", clip.getItemAt(0).text.toString())
        Screen.click("【4罐】真亲惠10A灯笼桂圆肉100g")
        val good = shadowOf(detail).nextStartedActivity
        assertEquals(GoodDetailActivity::class.java.name, good.component?.className)
        // The good's id travels in the itemId extra.
        assertEquals("jzll1m9n14dm", good.getStringExtra("itemId"))
    }

    @Test
    fun sellCode_showsRemaining_savesImage_thenDailyLimit() {
        val main = User.launch()
        Screen.click("易通过审核团长")
        logIn("wx_level1")
        // Granted here so saving the code image does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        detailOf(main, "397gj83mgzlpn")
        Screen.click("获取帮卖码")
        // After the first view, 2 of the day's 3 remain.
        assertTrue(Screen.texts().containsAll(listOf("今日还可查看", "2", "次帮卖码")))
        Screen.click("保存帮卖码")
        // The save runs asynchronously, so this waits for its toast.
        Screen.waitFor { ShadowToast.getTextOfLatestToast() == "图片已经保存" }
        // Level 1 may view 3 codes a day; the 4th ask offers the upgrade
        repeat(2) {
            Screen.views().first { it.id == R.id.imClose }.performClick()
            Screen.later()
            Screen.click("获取帮卖码")
        }
        // The third view leaves 0.
        assertTrue("0" in Screen.texts())
        Screen.views().first { it.id == R.id.imClose }.performClick()
        Screen.later()
        Screen.click("获取帮卖码")
        assertTrue("您今日的查看次数已用完，升级VIP可查看更多帮卖码" in Screen.texts())
    }

    @Test
    fun sellCode_noCodeOffersService_otherPlatformAsksFirst() {
        val main = User.launch()
        Screen.click("易通过审核团长")
        logIn("wx_level1")
        // For this leader the tap opens the service dialog directly.
        detailOf(main, "g1")
        Screen.click("获取帮卖码")
        assertTrue("添加客服微信" in Screen.texts())
        Screen.views().first { it.id == R.id.imClose }.performClick()
        Screen.settle()
        // A leader with no code first shows a notice; 联系客服 then replaces it with the service
        // dialog.
        detailOf(main, "12245")
        Screen.click("获取帮卖码")
        assertTrue("暂未获取到该团长的帮卖码，可联系客服协助获取" in Screen.texts())
        Screen.click("联系客服")
        assertTrue("添加客服微信" in Screen.texts())
        assertFalse("暂未获取到该团长的帮卖码，可联系客服协助获取" in Screen.texts())
    }
}
