/*
 * Drives the 商桥 tab end to end under Robolectric against the host test server: browsing and
 * filtering the demand list, opening a demand's detail and revealing its contact, and publishing a
 * demand through ReleaseActivity and AddgGoodActivity. Anything the app would not create itself,
 * such as other users' tokens, their demands, views and contacts, is posted straight to the server
 * through api, which fails the test on any reply code other than 200. UI steps go through the
 * Screen and User helpers. Each activity is built from the intent the app actually queued, which
 * started finds by class, so every flow relies on the app having started that screen. openBridge,
 * and login by default, build a fresh MainActivity, which reloads the user, so a test reopens the
 * bridge after changing the user's level.
 */
package com.sy.ggyp

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.main.MainActivity
import com.sy.ggyp.function.merchantbridge.MerchantBridgeActivity
import com.sy.ggyp.function.merchantbridge.MerchantbridgeFragment
import com.sy.ggyp.function.merchantbridge.view.AutoScrollRecyclerview
import com.sy.ggyp.function.merchantbridge.view.LoopScrollAvatar
import com.sy.ggyp.function.releasegood.AddgGoodActivity
import com.sy.ggyp.function.releasegood.ReleaseActivity
import com.sy.ggyp.function.releasegood.ReleaseSucessActivity
import com.sy.ggyp.host.HostApp
import com.sy.ggyp.host.Screen
import com.sy.ggyp.host.User
import app.user.UserManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The 商桥 list, a demand's detail and contact, publishing a demand. */
@RunWith(RobolectricTestRunner::class)
class MerchantBridgeTest {
    /**
     * A getter, so every use reads the current test's application rather than one captured when
     * the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so the image picks and QR saves below find the permission already
     * held.
     */
    @Before
    fun grant() = shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

    /** Server set-up a test needs that is not the app's job (other users, their demands). */
    private fun api(path: String, body: Map<String, Any?>, token: String? = null): JsonElement {
        // Posts the body as JSON to the server root plus path; the `!!` fails at once if no host
        // server is running.
        val request = Request.Builder().url(HostApp.server!!.rootUrl + path)
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        // The token header is added only when one is given; seeding calls such as idOf and the
        // detail lookups go without it.
        token?.let { request.header("token", it) }
        // `use` closes the response after the body is read, including when an assertion throws.
        OkHttpClient().newCall(request.build()).execute().use {
            val reply = JsonParser.parseString(it.body!!.string()).asJsonObject
            // The whole reply is the failure message, so a rejected set-up call shows the server's
            // answer in the test report.
            assertEquals(reply.toString(), 200, reply["code"].asInt)
            return reply["data"]
        }
    }

    /**
     * Each call signs in through the server with this code and returns that user's token.
     */
    private fun wechatUser(code: String) = api("login/wechat", mapOf("code" to code)).asJsonObject["token"].asString

    /**
     * Creates a demand owned by the token's user; the WeChat code is built from the title, so
     * "需求0" gets "wx_需求0". Returns the new demand's id.
     */
    private fun demand(token: String, type: Int, title: String) = api(
        "demand/add", mapOf(
            "demandType" to type, "title" to title, "description" to "说明", "contactsName" to "老李",
            "contactsWxCode" to "wx_$title", "endTime" to 1_900_000_000_000L, "categoryList" to "[2]"
        ), token
    ).asJsonObject["id"].asString

    /** Logs in as the app does: from the 商桥 tab's "我的发布", the review account's button on the login screen. */
    private fun login(main: MainActivity = openBridge()): MainActivity {
        // While logged out, this tap opens LoginActivity; the next line takes that intent and
        // answers it with the review account.
        main.requireViewById<View>(R.id.tvReleaseRecord).performClick()
        User.logIn(Robolectric.buildActivity(LoginActivity::class.java, started(LoginActivity::class.java)).setup().get())
        return main
    }

    /**
     * Valid only after login, since it reads the logged-in user held by UserManager.
     */
    private fun token() = UserManager.getUserBean().token

    /**
     * Lists at most 100 demands without a token and takes the first with this exact title; first
     * throws when no title matches, so the title must be among those 100.
     */
    private fun idOf(title: String) = api("demand/list", mapOf("size" to 100)).asJsonObject["list"].asJsonArray
        .map { it.asJsonObject }.first { it["title"].asString == title }["id"].asString

    /** The next started activity of that class (picker requests before it are skipped). */
    private fun started(cls: Class<*>): Intent =
        generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == cls.name }

    private fun openBridge(): MainActivity {
        // MainActivity loads the user's info (level) as it starts
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets MainActivity's start-up loads finish before the tab is tapped.
        Screen.settle()
        Screen.click("商桥")
        return main
    }

    /**
     * single throws unless exactly one MerchantbridgeFragment is attached, which keeps the adapter
     * that tests read unambiguous.
     */
    private fun bridge(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<MerchantbridgeFragment>().single()

    /**
     * The title must already be in the adapter's loaded data, because the scroll target comes from
     * indexOfFirst on it.
     */
    private fun openDetail(main: MainActivity, title: String): MerchantBridgeActivity {
        // scrolled to, as a user would on this small screen
        main.requireViewById<RecyclerView>(R.id.rec).scrollToPosition(bridge(main).adapt.data.indexOfFirst { it.title == title })
        // Settles the scroll so the row is laid out and the text click can find it.
        Screen.settle()
        Screen.click(title)
        // The row tap only queues the intent; the detail screen is built from it here and then
        // left to load.
        val detail = Robolectric.buildActivity(MerchantBridgeActivity::class.java, started(MerchantBridgeActivity::class.java))
            .setup().get()
        Screen.settle()
        return detail
    }

    /** Clicks again once the button's 500 ms repeat lock has passed. */
    private fun again(text: String) {
        // One second covers the 500 ms lock twice over, so the repeated tap is not swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screen.click(text)
    }

    /** Answers the image picker with files of these names (missing.jpg is never written). */
    private fun pick(activity: Activity, vararg names: String) =
        User.pick(activity, names.map { File(app.cacheDir, it).apply { if (it != "missing.jpg") writeBytes(byteArrayOf(1, 2, 3)) }.path })

    @Test
    fun browseDemandsPagedAndByType() {
        // A fresh user owns the demands seeded below.
        val seller = wechatUser("seller")
        // Indexes 0 and 1 get type 4 and the other 20 get type 2, so the type filters below see
        // exactly two new demands.
        repeat(22) { demand(seller, if (it < 2) 4 else 2, "供货需求$it") }
        val main = openBridge()
        val adapt = bridge(main).adapt
        // The first page holds 20 rows, fewer than the 25 on the server.
        assertEquals(20, adapt.data.size)
        assertTrue(Screen.texts().any { it.startsWith("供货需求") })
        // scrolling to the footer loads page 1: 3 seeded + 22, none twice
        main.requireViewById<RecyclerView>(R.id.rec).scrollToPosition(adapt.itemCount - 1)
        Screen.waitFor { adapt.data.size == 25 }
        // Comparing distinct ids with the size proves the second page did not repeat rows from the
        // first.
        assertEquals(25, adapt.data.map { it.id }.toSet().size)

        // 领样品 keeps the two type-4 demands seeded above plus one demand the server already had.
        Screen.click("领样品")
        assertEquals(setOf("供货需求1", "供货需求0", "新品零食免费领样品"), adapt.data.map { it.title }.toSet())
        // 找团长 shows none of the new demands, only demands already on the server.
        Screen.click("找团长")
        assertEquals(setOf("找团长推广儿童保暖套装", "新品零食免费领样品"), adapt.data.map { it.title }.toSet())
        Screen.click("全部")
        // Back on 全部, the list starts again from a single page of 20.
        assertEquals(20, adapt.data.size)
    }

    @Test
    fun myRecordsAndPublishAskForLogin() {
        // Logged out, both the record and publish buttons lead to the login screen; started fails
        // the test if either does not.
        val main = openBridge()
        main.requireViewById<View>(R.id.tvReleaseRecord).performClick()
        started(LoginActivity::class.java)
        main.requireViewById<View>(R.id.tvToRelease).performClick()
        started(LoginActivity::class.java)

        // login taps the record button itself and answers the login screen, leaving this
        // MainActivity logged in.
        login(main)
        main.requireViewById<View>(R.id.tvReleaseRecord).performClick()
        // the mini-program opener: WeChat is not installed on the host
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast())
        main.requireViewById<View>(R.id.tvToRelease).performClick()
        // Once logged in, publish opens the form instead of the login screen.
        started(ReleaseActivity::class.java)
    }

    @Test
    fun demandDetailShowsTheDemandAndItsViewers() {
        val id = idOf("找团长推广儿童保暖套装")
        // Four distinct users each fetch the detail, which counts them as viewers.
        repeat(4) { api("demand/detail", mapOf("id" to id), wechatUser("viewer$it")) }
        // Only two of those users view the second demand, so its viewer list takes the smaller
        // layout checked at the end.
        repeat(2) { api("demand/detail", mapOf("id" to idOf("找水果生鲜供应商")), wechatUser("viewer$it")) }
        val main = login()
        val detail = openDetail(main, "找团长推广儿童保暖套装")
        val texts = Screen.texts()
        listOf(
            "找团长推广儿童保暖套装", "找团长", "示例供应商", "主营类目：服饰鞋配", "羊绒蛋白面料，支持一件代发，佣金20%。",
            "儿童保暖套装", "品牌：卟儿优", "¥39.95", "今日还可查看0次联系方式"
        ).forEach { assertTrue("$it in $texts", texts.contains(it)) }
        // Only the year prefix of the two dates is checked, not the full values.
        assertTrue(texts.any { it.startsWith("发布时间：20") } && texts.any { it.startsWith("截止时间：20") })
        // Each image list holds one entry for this demand.
        assertEquals(1, detail.binding.recIm.adapter!!.itemCount)
        assertEquals(1, detail.binding.recGoodIm.adapter!!.itemCount)
        // four viewers with avatars: the looping row (the review account has no avatar)
        val loop = detail.requireViewById<LoopScrollAvatar>(R.id.loop_avatar)
        assertTrue(loop.isShown)
        assertEquals(3, loop.childCount)
        // two: the auto-scrolling row
        val few = openDetail(main, "找水果生鲜供应商")
        // With only two viewers, the looping avatar row stays hidden.
        assertFalse(few.requireViewById<LoopScrollAvatar>(R.id.loop_avatar).isShown)
        val heads = few.requireViewById<AutoScrollRecyclerview>(R.id.recHead)
        assertTrue(heads.isShown && heads.isAutoScrolling)
        assertEquals(2, heads.adapter!!.itemCount)
    }

    @Test
    fun revealContactByLevelAndQuota() {
        // Freshly logged in, the review account is level 1, so the reveal is refused below.
        openDetail(login(), "找水果生鲜供应商")
        Screen.click("查看联系方式")
        assertTrue(Screen.texts().contains("普通用户无法查看需求联系方式"))
        // Dismisses the refusal before upgrading.
        Screen.click("取消")

        User.buyVip()
        // A new MainActivity reloads the user, so the detail opened next sees the VIP level.
        val main = openBridge()
        openDetail(main, "找水果生鲜供应商")
        // A VIP starts the day with 5 reveals.
        assertTrue(Screen.texts().contains("今日还可查看5次联系方式"))
        Screen.click("查看联系方式")
        assertTrue(Screen.texts().containsAll(listOf("联系方式：demo_wx_200002", "姓名：小美")))
        Screen.click("复制微信号")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("demo_wx_200002", clipboard.primaryClip!!.getItemAt(0).text)
        // After copying, the copy button is no longer on screen.
        assertFalse(Screen.texts().contains("复制微信号"))
        // once seen it stays open to this user at no cost
        again("查看联系方式")
        Screen.click("保存二维码")
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast())

        // four more contacts use up the day's five
        val seller = wechatUser("seller")
        (List(3) { demand(seller, 1, "需求$it") } + idOf("新品零食免费领样品"))
            .forEach { api("demand/contact", mapOf("demandId" to it), token()) }
        // The day's 5 are used: the one revealed on screen, 3 fresh demands and one seeded demand,
        // each contacted through the API.
        openDetail(main, "找团长推广儿童保暖套装")
        assertTrue(Screen.texts().contains("今日还可查看0次联系方式"))
        Screen.click("查看联系方式")
        // With nothing left, the tap gives the used-up message instead of the contact.
        assertTrue(Screen.texts().contains("您今日查看联系方式的次数已用完，请明天再来"))
    }

    /**
     * The caller must already be logged in; otherwise the publish tap opens the login screen and
     * started throws, having found no ReleaseActivity.
     */
    private fun openRelease(): ReleaseActivity {
        openBridge().requireViewById<View>(R.id.tvToRelease).performClick()
        val release = Robolectric.buildActivity(ReleaseActivity::class.java, started(ReleaseActivity::class.java)).setup().get()
        Screen.settle()
        return release
    }

    /**
     * Accepts the picker's preselected date with 确定.
     */
    private fun pickEndDate(release: ReleaseActivity) {
        release.binding.tvEndTimeSelect.performClick()
        Screen.click("确定")
    }

    @Test
    fun publishDemandWithPhotosGoodAndQr() {
        login()
        User.buyVip()
        val release = openRelease()
        val form = release.binding
        // Two type taps in a row: the later one, 发布样品, is what gets stored, as type 5 below.
        Screen.click("找团长")
        Screen.click("发布样品")
        pickEndDate(release)
        // The end date is shown as yyyy-MM-dd.
        assertTrue(form.tvEndTimeSelect.text.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        form.tvMenuType.performClick()
        Screen.settle()
        Screen.click("日用百货")
        assertEquals("日用百货", form.tvMenuType.text.toString())
        form.etTitle.setText("招募水果团长")
        form.etInout.setText("产地直发，支持一件代发")
        form.etName.setText("张三")
        form.etContactWay.setText("wx_zhang")
        Screen.click("添加图片")
        pick(release, "a.jpg", "b.jpg")
        Screen.click("上传二维码")
        pick(release, "qr.png")
        // The QR is uploaded as soon as it is picked; this waits until the form holds its URL.
        Screen.waitFor { release.cardInfoBean.contactsWxImg != null }

        // the linked good, in its own screen
        Screen.click("添加商品")
        // The good screen is started for a result, so it is taken from the release activity's own
        // queue rather than through started.
        val request = shadowOf(release).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddgGoodActivity::class.java, request.intent).setup().get()
        Screen.settle()
        add.binding.etInput.setText("山楂条")
        add.binding.etPrice.setText("12.5")
        add.binding.tvSelectType.performClick()
        Screen.settle()
        Screen.click("食品保健")
        Screen.click("添加图片")
        pick(add, "good.jpg")
        Screen.click("确定")
        // Confirming closes the good screen once its images are handled.
        Screen.waitFor { add.isFinishing }
        // Robolectric does not deliver results between separately built activities, so the good
        // screen's result is fed back to the form by hand.
        shadowOf(release).receiveResult(request.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        assertEquals("已添加", form.tvRecommondGood.text.toString())

        Screen.click("立即发布")
        Screen.waitFor { release.isFinishing }
        // The success screen's intent carries the new demand's id.
        val done = started(ReleaseSucessActivity::class.java)
        val id = done.getStringExtra("id")
        // The stored demand is read back without a token.
        val stored = api("demand/detail", mapOf("id" to id)).asJsonObject
        assertEquals("招募水果团长", stored["title"].asString)
        assertEquals(5, stored["demandType"].asInt)
        assertEquals("日用百货", stored["categoryName"].asString)
        assertEquals(2, stored["picUrls"].asJsonArray.size())
        val good = stored["itemList"].asJsonArray[0].asJsonObject
        assertEquals("山楂条", good["itemTitle"].asString)
        // The typed 12.5 is stored as 1250, one hundred times the price.
        assertEquals(1250, good["salePrice"].asInt)
        assertEquals(1, good["picUrls"].asJsonArray.size())
        // Contact details come only from the contact call, made with the publisher's own token.
        val contact = api("demand/contact", mapOf("demandId" to id), token()).asJsonObject
        assertEquals("张三", contact["contactsName"].asString)
        assertEquals("wx_zhang", contact["contactsWxCode"].asString)
        // the QR was uploaded to the server's file store
        OkHttpClient().newCall(Request.Builder().url(contact["contactsWxImg"].asString).build()).execute().use {
            // 3 bytes, the size pick writes into every file it creates.
            assertEquals(3, it.body!!.bytes().size)
        }

        // The success screen is built only now, from the intent saved earlier, to check its back
        // button.
        val success = Robolectric.buildActivity(ReleaseSucessActivity::class.java, done).setup().get()
        Screen.click("返回商桥")
        // 返回商桥 closes the success screen.
        assertTrue(success.isFinishing)
    }

    @Test
    fun publishChecksPrefillsAndUploadFailure() {
        login()
        User.buyVip()
        // published before with a contact QR: the form is pre-filled from it
        api(
            "demand/add", mapOf(
                "demandType" to 2, "title" to "旧需求", "description" to "说明", "contactsName" to "老李",
                "contactsWxImg" to "http://qr.example/old.png", "endTime" to 1_900_000_000_000L, "credentialsType" to 1
            ), token()
        )
        // The form opens pre-filled from the demand posted just before it.
        val release = openRelease()
        val form = release.binding
        // The contact name comes from the earlier demand.
        assertEquals("老李", form.etName.text.toString())
        // Its credential type and QR show the group option as selected and the old QR image.
        assertTrue(form.imQrCode.isShown && form.tvGroupSelect.isSelected)

        // The empty form fails first on the missing demand type.
        Screen.click("立即发布")
        assertEquals("请选择需求类型", ShadowToast.getTextOfLatestToast())
        Screen.click("发布样品")
        pickEndDate(release)
        form.etTitle.setText("新需求")
        form.etInout.setText("说明")
        // With type, end date, title and description set, 发布样品 still needs a linked good.
        again("立即发布")
        assertEquals("请添加商品", ShadowToast.getTextOfLatestToast())
        // Tapping 发布样品 again and then 找供应商 leaves a type that, as the final publish shows, needs
        // no linked good.
        Screen.click("发布样品")
        Screen.click("找供应商")

        // a picked photo that can't be read: the upload fails and the spinner goes
        Screen.click("添加图片")
        // missing.jpg is never written, so its upload cannot read the file.
        pick(release, "missing.jpg")
        again("立即发布")
        // The failed upload removes the 请稍候 spinner.
        Screen.waitFor { "请稍候" !in Screen.texts() }
        // The form stays open after the failure.
        assertFalse(release.isFinishing)

        // Removes the unreadable photo, the only one picked.
        form.recIm.requireViewById<View>(R.id.ivDelete).performClick()
        again("立即发布")
        Screen.waitFor { release.isFinishing }
        val id = started(ReleaseSucessActivity::class.java).getStringExtra("id")
        val contact = api("demand/contact", mapOf("demandId" to id), token()).asJsonObject
        // The demand keeps the QR URL pre-filled from the earlier one.
        assertEquals("http://qr.example/old.png", contact["contactsWxImg"].asString)
    }
}
