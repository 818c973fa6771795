/*
 * Shows a long toast, then cancels it after duration milliseconds via a Handler on the calling
 * thread's looper.
 */
package app.share

import android.content.Context
import android.os.Handler
import android.widget.Toast

fun showToast(context: Context?, message: String?, duration: Long) {
    val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
    toast.show()
    Handler().postDelayed({
        toast.cancel()
    }, duration)
}
