package app.core.common.util

import android.content.Context
import android.content.Intent
import android.os.Process

object AppRestarter {
    /**
     * Starts the launcher screen in a fresh task and ends this process, so the app comes back
     * reading its settings anew.
     */
    fun restart(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
    }
}
