package com.torrerex.module_webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.buildinfo.AppConfig
import app.http.HttpClientBuilder
import app.jsbridge.BridgeHandler
import app.jsbridge.CallbackHub
import app.jsbridge.JsBridge
import app.request.ApiClient
import app.user.UserManager
import com.sy.ggyp.R
import com.sy.ggyp.function.login.LoginActivity
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONObject
import ui.widget.titlebar.TitleBar

/**
 * Shows a page in X5's web view with the H5 bridge (app.jsbridge). While in front, this page answers
 * the bridge's calls (CallbackHub.handler).
 */
class X5WebviewActivity : AppCompatActivity() {

    companion object {
        const val URL = "url"
        const val SHOW_TITLE = "show_title"

        /**
         * showTitle false opens the page without the title bar.
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, url: String, showTitle: Boolean = true) {
            val intent = Intent(activity, X5WebviewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(SHOW_TITLE, showTitle)
            activity.startActivity(intent)
        }
    }

    private lateinit var webView: WebView
    private var tvTitle: TextView? = null

    private val bridgeHandler = object : BridgeHandler() {
        override fun openLogin() = LoginActivity.start(this@X5WebviewActivity, 1)

        // The actions the router leaves over (openPage) are the web module's own
        override fun handleAction(context: Context, webView: WebView?, action: String?, params: String?, callbackId: String?) =
            app.webview.bridge.JsBridge().dispatchJs(context, webView, action, params, callbackId)

        override fun getH5Config(): String = JSONObject()
            .put("appId", AppConfig.APP_ID)
            .put("versionName", AppConfig.VERSION_NAME)
            .put("versionCode", AppConfig.VERSION_CODE)
            .put("baseUrl", ApiClient.getInstance().getRequestBuilder().baseUrl)
            .put("token", UserManager.getUserBean().token ?: "")
            .toString()

        // The headers the app's own requests carry
        override fun buildReqHeader(params: String?): String = JSONObject(HttpClientBuilder.requestHeaders()).toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        if (intent.getBooleanExtra(SHOW_TITLE, true)) {
            tvTitle = TitleBar.Builder(this).setLayout(R.layout.layout_title_bar).setFitsStatusBar(false)
                .setBackgroundColor(R.color.color_ffffff).setText(R.id.tvTitleText, "").setBackView(R.id.ivLeftIcon).build()
                .findViewById(R.id.tvTitleText)
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Pages reach the bridge under the same name as in WebActivity
        webView.addJavascriptInterface(JsBridge(this, webView), "haha")
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                tvTitle?.text = title ?: ""
            }
        }
        intent.getStringExtra(URL)?.let { webView.loadUrl(it) }
    }

    override fun onResume() {
        super.onResume()
        // The page in front answers; a page opened from this one (openPage) hands it back on return
        CallbackHub.getInstance().handler = bridgeHandler
    }

    override fun onDestroy() {
        if (CallbackHub.getInstance().handler === bridgeHandler) CallbackHub.getInstance().handler = null
        webView.destroy()
        super.onDestroy()
    }
}
