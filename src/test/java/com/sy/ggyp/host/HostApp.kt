package com.sy.ggyp.host

import backend.BackendServer
import com.sy.ggyp.App
import com.tencent.mmkv.MMKV
import core.storage.AccountStore

/**
 * The app as the host runs it: the replacement server from stubs/ on a free port, and the app pointed at it
 * through its own API-root setting (what the debug screen saves) before App builds its ApiClient.
 * robolectric.properties names this class, so every test and the start command run this way.
 */
class HostApp : App() {
    override fun onCreate() {
        server?.stop()
        server = BackendServer.start()
        MMKV.initialize(this)
        AccountStore.setRootPath(server!!.rootUrl)
        super.onCreate()
    }

    companion object {
        var server: BackendServer? = null
    }
}
