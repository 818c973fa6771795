/*
 * WebView client for WebActivity. Its page start and finish hooks do nothing, and the decision to
 * override a URL is left entirely to BaseWebViewClient.
 */
package com.sy.ggyp.function.splash

import android.graphics.Bitmap
import android.webkit.WebView
import lib.web.core.view.client.BaseWebViewClient

class WebViewClientImpl : BaseWebViewClient() {
    override fun onPageLoadFinished(view: WebView, url: String) {
    }


    override fun onPageLoadStarted(view: WebView?, url: String, facIcon: Bitmap?) {
    }


    override fun shouldOverrideUrl(
        view: WebView?,
        url: String?
    ): Boolean {

        return super.shouldOverrideUrl(view, url)
    }



}
