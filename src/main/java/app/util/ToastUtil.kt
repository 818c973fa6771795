/*
 * Shows short toasts from any thread by running them on the main looper, with App.instance as the
 * context.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.sy.ggyp.App

/**
 * 短时 Toast，任意线程可调用，空文字不提示
 */
object ToastUtil {

    val instance get() = this

    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        // App.instance is lateinit, so this needs App.onCreate to have run first.
        val toast = Runnable { Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else Handler(Looper.getMainLooper()).post(toast)
    }

    fun showToast(msg: String?) = show(msg)
}
