/*
 * Writes debug-level logcat messages, using the AppLogger tag when none is given.
 */
package lib.toolkit.common.helper

import android.util.Log

/**
 * 应用日志
 */
object AppLogger {

    private const val TAG = "AppLogger"

    fun log(msg: String) = log(TAG, msg)

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
