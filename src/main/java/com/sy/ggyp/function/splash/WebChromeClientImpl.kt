/*
 * Chrome client for WebActivity. It drops page titles and leaves file choosing to
 * BaseWebChromeClient, passing the callback and parameters straight through.
 */
package com.sy.ggyp.function.splash

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import lib.web.core.view.client.BaseWebChromeClient

class WebChromeClientImpl : BaseWebChromeClient() {


    override fun onTitleReceived(view: WebView, title: String) {
        // Page titles are not shown
    }

    override fun openFileChooser(
        callback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ) {
        super.openFileChooser(callback, params)
    }

}
