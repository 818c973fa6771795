/*
 * Stores the application and app id globally; both stay null until init runs.
 */
package app.context

import android.app.Application

object AppContext {
    var application: Application? = null
    var appId: String? = null

    fun init(application: Application, appid: String) {
        this.appId = appid
        this.application = application
    }
}
