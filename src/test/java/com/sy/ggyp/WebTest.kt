/*
 * Checks the app's web pages under Robolectric: the JsBridge that H5 pages call, the privacy links
 * on the splash screen, and the debug screen that switches the API root. Robolectric's WebView
 * runs no script, so tests call the bridge registered as haha directly and read its answer from
 * the last javascript: url the view loaded, parsed by callback. login builds MainActivity and
 * LoginActivity from their intents and logs in through User, so pages see a real token from the
 * HostApp server.
 */
package com.sy.ggyp

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.jsbridge.JsBridge
import app.request.ApiClient
import app.user.UserManager
import app.web.WebUrls
import com.sy.ggyp.function.debug_setting.DebugRootActivity
import com.sy.ggyp.function.debug_setting.DebugRootAdapter
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.main.MainActivity
import com.sy.ggyp.function.splash.SplashActivity
import com.sy.ggyp.function.splash.WebActivity
import com.sy.ggyp.host.HostApp
import com.sy.ggyp.host.Screen
import com.sy.ggyp.host.User
import com.tencent.mmkv.MMKV
import com.torrerex.module_webview.X5WebviewActivity
import core.storage.AccountStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class WebTest {
    /** A page that calls the bridge as the H5 pages do. */
    private val page = javaClass.getResource("/bridge.html")!!.toString()

    /** Logs in the way the app does (the review account of LoginActivity) and returns the MainActivity. */
    private fun login(): Activity {
        // setup runs the lifecycle to resumed; settle lets startup calls reach the server.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle()
        LoginActivity.start(main, 1)
        // Built from the Intent start queued, so source 1 arrives in its extras.
        User.logIn(Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get())
        assertTrue(UserManager.isLoggedIn())
        return main
    }

    private fun webView(activity: Activity): WebView {
        // Depth-first over the decor view, returning the first WebView found; the !! fails when
        // there is none.
        fun find(v: View): WebView? =
            v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /** What the app handed the page's callback: (callback id, data), from the last javascript: url. */
    private fun callback(view: WebView): Pair<String, String> {
        val js = shadowOf(view).lastLoadedUrl
        // Both arguments are single-quoted; group 1 is the callback id and group 2 the data.
        val args = Regex("""^javascript:FXJSBridge\.invokeCallbackHandler\('(.*)','(.*)'\)$""").find(js)!!.groupValues
        val unescape = { s: String -> Regex("""\\u([0-9a-f]{4})""").replace(s) { it.groupValues[1].toInt(16).toChar().toString() } }
        return unescape(args[1]) to unescape(args[2])
    }

    @Test
    fun bridgePageGetsTheAppConfig() {
        val main = login()
        X5WebviewActivity.start(main, page)
        val web = Robolectric.buildActivity(X5WebviewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val view = webView(web)
        // Before any call the last url is the page itself.
        assertEquals(page, shadowOf(view).lastLoadedUrl)

        // The page's own call, run as its script would
        assertTrue(URL(page).readText().contains("haha.invokeHandler('getH5Config', '', 1)"))
        (shadowOf(view).getJavascriptInterface("haha") as JsBridge).invokeHandler("getH5Config", "", 1)
        Screen.settle()
        val (id, data) = callback(view)
        assertEquals("1", id)
        val config = JSONObject(data)
        assertEquals(UserManager.getUserBean().token, config.getString("token"))
        // The config carries the same token, and the server root as baseUrl.
        assertEquals(HostApp.server!!.rootUrl, config.getString("baseUrl"))
    }

    @Test
    fun bridgeRoutesThePageActionsToThePageInFront() {
        val main = login()
        X5WebviewActivity.start(main, page)
        val firstPage = Robolectric.buildActivity(X5WebviewActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val first = firstPage.get()
        val bridge = shadowOf(webView(first)).getJavascriptInterface("haha") as JsBridge

        // Callback id 7 comes back with a header object holding only the token.
        bridge.invokeHandler("constructReqHeader", "", 7)
        Screen.settle()
        assertEquals("7" to """{"token":"${UserManager.getUserBean().token}"}""", callback(webView(first)))

        // -1 is the callback id where no answer is read; openLogin starts LoginActivity with
        // source 1.
        bridge.invokeHandler("openLogin", "", -1)
        Screen.settle()
        assertEquals(1, shadowOf(first).nextStartedActivity.getIntExtra("source", 0))

        // openPage goes through the web module's dispatchJs to a second page, which answers while in front
        bridge.invokeHandler("openPage", JSONObject().put("url", "$page?next").toString(), -1)
        Screen.settle()
        // Pausing and stopping the first page puts the second in front.
        firstPage.pause().stop()
        val second = Robolectric.buildActivity(X5WebviewActivity::class.java, shadowOf(first).nextStartedActivity).setup()
        assertEquals("$page?next", shadowOf(webView(second.get())).lastLoadedUrl)
        // Destroyed, leaving the first page as the only one.
        second.pause().stop().destroy()

        // Back on the first page, its calls are answered again
        firstPage.restart().start().resume()
        bridge.invokeHandler("getH5Config", "", 8)
        Screen.settle()
        val (id, data) = callback(webView(first))
        assertEquals("8" to UserManager.getUserBean().token, id to JSONObject(data).getString("token"))
    }

    @Test
    fun privacyLinksOpenTheWebPage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screen.settle()
        // The consent text is the one TextView with exactly two ClickableSpans.
        val text = Screen.views().filterIsInstance<TextView>().single { (it.text as? Spanned)?.getSpans(0, it.text.length, ClickableSpan::class.java)?.size == 2 }
        val urls = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).map {
            // Each span click must start WebActivity; its Intent is kept for the url check.
            it.onClick(text)
            shadowOf(splash).nextStartedActivity.also { i -> assertEquals(WebActivity::class.java.name, i.component?.className) }
        }
        // Agreement first, privacy second, each passed under WebActivity.URL.
        assertEquals(listOf(WebUrls.userAgreementUrl, WebUrls.privacyPolicyUrl), urls.map { it.getStringExtra(WebActivity.URL) })

        val web = Robolectric.buildActivity(WebActivity::class.java, urls[1]).setup().get()
        val view = webView(web)
        assertEquals(WebUrls.privacyPolicyUrl, shadowOf(view).lastLoadedUrl)
        assertTrue(view.settings.javaScriptEnabled)
        assertTrue(view.settings.userAgentString.endsWith(" UA_SWeb"))
        assertTrue(shadowOf(view).getJavascriptInterface("haha") is JsBridge)
        // The back icon finishes the page.
        web.findViewById<View>(R.id.ivLeftIcon)!!.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun debugRootSwitchClearsTheAccountAndRestartsOnTheNewRoot() {
        login()
        assertTrue(AccountStore.getUserId() != null)
        // Built from an explicit Intent; its binding exposes the list.
        val list = Robolectric.buildActivity(DebugRootActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DebugRootActivity::class.java))
            .setup().get().binding.recyclerView
        Screen.settle()
        val names = listOf("测试1", "测试2", "测试3", "测试4", "测试5", "开发1", "开发2", "开发3", "开发4", "开发5", "正式")
        assertEquals(names, (list.adapter as DebugRootAdapter).data.map { it.rootName })
        assertTrue(Screen.texts().containsAll(listOf("测试1", "http://test-api.example/test1/app/")))

        // The service before the switch, compared by identity below.
        val service = ApiClient.getInstance().service
        Screen.click("测试1")
        // Choosing a root clears the stored user id, saves the root and sets is_debug.
        assertEquals(null, AccountStore.getUserId())
        assertEquals("http://test-api.example/test1/app/", AccountStore.getRootPath())
        assertTrue(MMKV.defaultMMKV().decodeBool("is_debug", false))
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        // The restart goes to SplashActivity with CLEAR_TASK set.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The restarted process builds its client on the saved root, as App.onCreate does
        App.instance.initApiClient()
        assertEquals("http://test-api.example/test1/app/", ApiClient.getInstance().getRequestBuilder().baseUrl)
        assertTrue(service !== ApiClient.getInstance().service)

        // Position 10 is the last of the eleven roots; scrolling lays out that row.
        list.scrollToPosition(10)
        Screen.settle()
        Screen.click("正式")
        assertEquals("https://api.example/app/", AccountStore.getRootPath())
        // The default is true, so a missing is_debug value would fail here.
        assertFalse(MMKV.defaultMMKV().decodeBool("is_debug", true))
    }
}
