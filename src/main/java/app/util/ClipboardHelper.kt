/*
 * Puts plain text on the system clipboard and can show a toast through ToastUtil.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 剪贴板
 */
object ClipboardHelper {

    /**
     * 复制纯文本（null 按空串），toast 不为空时提示
     */
    fun copy(context: Context, text: String?, toast: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries no label, only the text.
        manager.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
        if (!toast.isNullOrEmpty()) ToastUtil.show(toast)
    }
}
