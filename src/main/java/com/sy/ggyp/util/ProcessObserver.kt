/*
 * Reports open-screen tracking events from the lifecycle it is registered on, and keeps a static
 * reference to the last started activity. ON_CREATE initialises the tracker with
 * CommonParamsProvider and reports a cold start. Each later ON_START reports a hot start; the
 * first ON_START is skipped because startTime is still 0 then. The activity callbacks registered
 * in init update currentActivity on their own, apart from those lifecycle events.
 */
package com.sy.ggyp.util

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import lib.toolkit.common.helper.AppLogger
import lib.toolkit.track.EventTracker

/**
 * 冷启动：show_apptdd_openscreen 参数：type与之相配的属性值统一为：冷启动
 * 热启动：show_apptdd_openscreen 参数：type与之相配的属性值统一为：热启动
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ProcessObserver(var application: Application) : LifecycleObserver {

    private val TAG = "ProcessObserver"
    /**
     * Zero until the first ON_START, then the time of the latest ON_START; here it only works as
     * the first-start flag.
     */
    var startTime = 0L

    init {
        //记录前台应用
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                AppLogger.log(TAG, "类名：${activity.javaClass.simpleName}")
                // Cleared only when this activity is destroyed, so it keeps the last started
                // activity even after that activity stops.
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // The identity check keeps the destruction of an older activity from clearing a
                // newer one that has since started.
                if (currentActivity === activity) {
                    currentActivity = null
                }
            }

        })
    }

    /**
     * 进入到App
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        // Must run before any report so the tracker has the application and the common params;
        // ON_CREATE comes before ON_START, so the hot-start report finds the tracker set up.
        EventTracker.getInstance()
            .init(application)
            .setCommonParamsSource(CommonParamsProvider())
        EventTracker.getInstance()
            .event("show_apptdd_openscreen")
            .param("type", "冷启动")
            .report()
    }

    /**
     * 进入到前台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForeground() {
        if (startTime != 0L) {
            EventTracker.getInstance()
                .event("show_apptdd_openscreen")
                .param("type", "热启动")
                .report()
        }

        startTime = System.currentTimeMillis()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackground() {

    }


    companion object {
        /**
         * Static, so it outlives any single observer; null before any activity starts or after the
         * tracked one is destroyed.
         */
        var currentActivity: Activity? = null

        const val STATE_FOREGROUND = 0 //在前台
        const val STATE_BACKGROUND = 1

        var currentState = STATE_FOREGROUND
    }
}
