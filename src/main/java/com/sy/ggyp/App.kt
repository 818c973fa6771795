package com.sy.ggyp

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.buildinfo.AppConfig
import app.context.AppContext
import app.init.ProcessInitializer
import app.network.ApiService
import app.request.ApiClient
import com.sy.ggyp.util.ProcessObserver
import com.tencent.mmkv.MMKV
import core.storage.AccountStore

open class App : Application() {
    private var initialized = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        initApiClient()
    }

    /**
     * Builds the API client on the root the debug screen saved, else on the release root. Runs at
     * start, before any view model asks for the service.
     */
    fun initApiClient() {
        val rootPath = AccountStore.getRootPath()
        ApiClient.getInstance().getRequestBuilder()
            .withBaseUrl(if (rootPath.isNullOrBlank()) AppConfig.API_BASE_URL else rootPath)
            .withClassType(ApiService::class.java)
        ApiClient.getInstance().createService(this)
    }

    /**
     * The start-up parts that wait for the privacy consent; they run once per process.
     */
    fun onPrivacyAgreed(agreed: Boolean) {
        if (!agreed || initialized) return
        initialized = true
        listOf(object : ProcessInitializer() {
            override fun init(application: Application) = AppContext.init(application, WX_APP_ID)
        }, object : ProcessInitializer() {
            override fun init(application: Application) =
                ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessObserver(application))
        }).forEach { it.init(this) }
    }

    companion object {
        // The WeChat open platform app id is not in the sources
        private const val WX_APP_ID = ""

        lateinit var instance: App

        fun getApp(): App = instance

        fun getContext(): Context = instance
    }
}
