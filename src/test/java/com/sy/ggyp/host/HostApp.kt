package com.sy.ggyp.host

import backend.BackendServer
import androidx.core.content.FileProvider
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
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
        // Each test is a new process: static state of the last test goes (FileProvider's folders, and the
        // event bus, whose observers are that test's activities, never destroyed)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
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
