/*
 * Hides the soft keyboard for an activity's window.
 */
package app.ui.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘
 */
object KeyboardUtils {

    /**
     * 收起软键盘（焦点不在输入框时按整个窗口收起）
     */
    fun hideSoftInput(activity: Activity) {
        // With no focused view, the decor view still supplies the window token that the input
        // method manager needs.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
