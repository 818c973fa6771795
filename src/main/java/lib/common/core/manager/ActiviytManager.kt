/*
 * Process-wide list of activities; callers add and remove each one themselves.
 */
package lib.common.core.manager

import android.app.Activity

/**
 * The activities alive now, oldest first.
 */
object ActiviytManager {
    private val activities = mutableListOf<Activity>()

    fun activityPushAdd(activity: Activity) {
        activities.add(activity)
    }

    fun activityPopEvent(activity: Activity) {
        // Removes only the first matching entry.
        activities.remove(activity)
    }
}
