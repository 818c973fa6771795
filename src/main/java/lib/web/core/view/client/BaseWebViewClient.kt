package lib.web.core.view.client

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient under the names the pages' screens override.
 */
open class BaseWebViewClient : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = onPageLoadStarted(view, url ?: "", favicon)

    override fun onPageFinished(view: WebView, url: String?) = onPageLoadFinished(view, url ?: "")

    @Deprecated("Still the one every API level calls")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = shouldOverrideUrl(view, url)

    open fun onPageLoadStarted(view: WebView?, url: String, facIcon: Bitmap?) {
    }

    open fun onPageLoadFinished(view: WebView, url: String) {
    }

    /**
     * http(s) pages open in the WebView; other schemes (tel:, weixin:, ...) go to the app that takes them.
     */
    open fun shouldOverrideUrl(view: WebView?, url: String?): Boolean {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) return false
        try {
            view?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app takes it; the page stays as it is
        }
        return true
    }
}
