/*
 * Shows a web page in a full-screen WebView. start puts the URL into the launching intent under
 * URL, and onCreate reads it back. onCreate then builds a title bar with a back button and an
 * empty title. Finally it hands the WebView to WebHelper with JavaScript, DOM storage and caching
 * on, a JsBridge exposed to page scripts, and the client classes from this package.
 */
package com.sy.ggyp.function.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.sy.ggyp.R
import ui.widget.titlebar.TitleBar
import app.jsbridge.JsBridge
import lib.web.core.view.WebHelper
import kotlin.jvm.JvmStatic

class WebActivity : AppCompatActivity() {

    companion object {
        const val tag = "WebActivity----"
        @JvmStatic
        fun start(activity: Activity, url: String?) {
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra(URL, url)
            activity.startActivity(intent)
        }

        const val URL = "url"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        TitleBar.Builder(this).setLayout(R.layout.layout_title_bar).setFitsStatusBar(false).setBackgroundColor(R.color.color_ffffff)
            .setText(R.id.tvTitleText, "").setBackView(R.id.ivLeftIcon).build()

        // When start was given a null url, the extra is null and is passed to setUrl as it stands.
        val urlLoad = intent.getStringExtra(URL)
        val webView = findViewById<WebView>(R.id.wv_content)

        WebHelper.Builder(this).setWebView(webView).setJavaScriptEnabled(true).setDomStorageEnabled(true).setUrl(urlLoad).setCacheEnabled(true)
            .setUserAgent("UA_SWeb").addJavascriptInterface("haha", JsBridge(this)).setWebChromeClient(WebChromeClientImpl())
            .setWebViewClient(WebViewClientImpl()).build()
    }
}
