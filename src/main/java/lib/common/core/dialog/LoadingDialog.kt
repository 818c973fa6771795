/*
 * Builds a loading dialog in code: a rounded, tinted panel with a ProgressBar above a text label.
 * The title is removed and the window background cleared, so only the panel shows.
 */
package lib.common.core.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A small centred spinner with a message over a transparent window. An empty message shows the
 * spinner alone.
 */
class LoadingDialog(context: Context, text: String? = "请稍候", cancelable: Boolean = false) : Dialog(context) {

    private val tvText = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 14f
    }

    init {
        // Has to come before setContentView, since window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val density = context.resources.displayMetrics.density
        // Converts 16dp to pixels; for example, a density of 3 gives 48 px.
        val pad = (16 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#99000000"))
                cornerRadius = 8 * density
            }
            addView(ProgressBar(context))
            addView(tvText)
        }
        setContentView(content)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
        // Runs the first text through the same rule as later updates.
        updateText(text)
    }

    fun updateText(text: String?) {
        tvText.text = text
        // A null or "" text removes the label, so no blank line is left under the spinner.
        tvText.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
