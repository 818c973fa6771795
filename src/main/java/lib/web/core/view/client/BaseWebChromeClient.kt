package lib.web.core.view.client

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * WebChromeClient under the names the pages' screens override.
 */
open class BaseWebChromeClient : WebChromeClient() {

    override fun onReceivedTitle(view: WebView, title: String?) = onTitleReceived(view, title ?: "")

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        openFileChooser(filePathCallback, fileChooserParams)
        return true
    }

    open fun onTitleReceived(view: WebView, title: String) {
    }

    /**
     * No picker is joined to these pages: the page is told nothing was chosen, which frees its file input.
     */
    open fun openFileChooser(callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?) {
        callback?.onReceiveValue(null)
    }
}
