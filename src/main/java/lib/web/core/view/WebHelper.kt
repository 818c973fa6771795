/*
 * Collects WebView settings in a Builder and applies them all in build(). Nothing touches the
 * WebView until build() runs. It applies the settings first, then the script interfaces and
 * clients, and loads the url last, so the first page load already sees every setting.
 */
package lib.web.core.view

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Sets up a page's WebView: settings, the objects scripts reach by name, the clients; build() then
 * loads the url.
 */
class WebHelper {

    class Builder(activity: Activity) {
        /**
         * Without a WebView, build() changes nothing and returns null.
         */
        private var webView: WebView? = null
        private var javaScriptEnabled = false
        private var domStorageEnabled = false
        private var url: String? = null
        /**
         * True keeps the WebView's default cache mode; false loads without the cache.
         */
        private var cacheEnabled = true
        private var userAgent: String? = null
        /**
         * Kept as pairs and registered in the order they were added.
         */
        private val jsInterfaces = mutableListOf<Pair<String, Any>>()
        private var webChromeClient: WebChromeClient? = null
        private var webViewClient: WebViewClient? = null

        fun setWebView(webView: WebView?) = apply { this.webView = webView }

        fun setJavaScriptEnabled(enabled: Boolean) = apply { javaScriptEnabled = enabled }

        fun setDomStorageEnabled(enabled: Boolean) = apply { domStorageEnabled = enabled }

        /**
         * A null or blank url loads nothing.
         */
        fun setUrl(url: String?) = apply { this.url = url }

        fun setCacheEnabled(enabled: Boolean) = apply { cacheEnabled = enabled }

        /**
         * Added to the WebView's own agent, so pages can tell the app apart from a browser.
         */
        fun setUserAgent(userAgent: String) = apply { this.userAgent = userAgent }

        fun addJavascriptInterface(name: String, obj: Any) = apply { jsInterfaces += name to obj }

        fun setWebChromeClient(client: WebChromeClient) = apply { webChromeClient = client }

        fun setWebViewClient(client: WebViewClient) = apply { webViewClient = client }

        fun build(): WebView? {
            val view = webView ?: return null
            view.settings.javaScriptEnabled = javaScriptEnabled
            view.settings.domStorageEnabled = domStorageEnabled
            view.settings.cacheMode = if (cacheEnabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
            // Appended after a space, so agent X with app/1 becomes X app/1; each further build()
            // call appends it once more.
            userAgent?.let { view.settings.userAgentString = "${view.settings.userAgentString} $it" }
            jsInterfaces.forEach { (name, obj) -> view.addJavascriptInterface(obj, name) }
            // A client left unset keeps whatever client the WebView already had.
            webChromeClient?.let { view.webChromeClient = it }
            webViewClient?.let { view.webViewClient = it }
            // A null, empty or whitespace-only url is not loaded, but the configured view is still
            // returned.
            url?.takeIf { it.isNotBlank() }?.let { view.loadUrl(it) }
            return view
        }
    }
}
