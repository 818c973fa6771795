/*
 * Builds named events with string parameters and writes each reported event to the log along with
 * common parameters. One shared tracker holds the optional CommonParamsSource. Each Event is an
 * inner object of that tracker, so it reads whichever source is set at the moment report() runs.
 * The many getter and setter aliases all reach the same tracker and the same Event methods.
 */
package lib.toolkit.track

import android.app.Application
import lib.toolkit.common.helper.AppLogger

/**
 * 埋点统计
 * 用法：EventTracker.getInstance().event("事件名").param("key", "value").report()
 * 这里没有采集端可发，上报即把事件名、公共参数和事件参数写进日志。
 */
class EventTracker private constructor() {

    /**
     * Left null, reports carry only the event's own parameters.
     */
    private var commonParamsSource: CommonParamsSource? = null

    /**
     * 没有采集端要初始化，返回自身以便接着设置
     */
    fun init(application: Application): EventTracker = this

    fun setCommonParamsSource(source: CommonParamsSource): EventTracker {
        commonParamsSource = source
        return this
    }

    /**
     * 每次调用开始一条新事件，参数不会串到别的事件里
     */
    fun event(name: String): Event = Event(name)
    fun setEvent(name: String): Event = event(name)
    fun setEventName(name: String): Event = event(name)
    fun setEventId(name: String): Event = event(name)

    inner class Event(private val name: String) {

        // Keeps parameters in insertion order; putting a key again replaces its value in place.
        private val params = LinkedHashMap<String, String>()

        fun param(key: String, value: String): Event {
            params[key] = value
            return this
        }

        fun put(key: String, value: String): Event = param(key, value)
        fun putParam(key: String, value: String): Event = param(key, value)
        fun push(key: String, value: String): Event = param(key, value)

        /**
         * 公共参数在上报这一刻读取（时间戳随每次上报而变），事件参数同名时覆盖公共参数
         */
        fun report() {
            try {
                // Example: common {uid=1, ts=9} and event {ts=5, page=a} are logged as {uid=1,
                // ts=5, page=a}.
                val all = LinkedHashMap<String, String>()
                commonParamsSource?.commonParams()?.let { all.putAll(it) }
                all.putAll(params)
                AppLogger.log(TAG, "$name $all")
            } catch (e: Exception) {
                // 埋点失败不影响页面
                AppLogger.log(TAG, "$name report failed: $e")
            }
        }

        fun send() = report()
        fun track() = report()
    }

    class AnalyticsClient {
        companion object {
            @JvmStatic
            fun getInstance(): EventTracker = tracker
        }
    }

    companion object {
        private const val TAG = "EventTracker"

        private val tracker = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = tracker

        /**
         * Renamed on the JVM because the default getter name would clash with the getInstance
         * function above.
         */
        @get:JvmName("instance")
        val instance: EventTracker
            get() = tracker

        fun obtain(): EventTracker = tracker
        fun getAnalyticsClient(): EventTracker = tracker
    }
}
