/*
 * Supplies the shared key-value pairs that EventTracker merges into every reported event.
 */
package lib.toolkit.track

/**
 * 埋点公共参数来源，每次上报时读取一次
 */
interface CommonParamsSource {
    fun commonParams(): Map<String, String>
}
