/*
 * Wraps an activity's page in a vertical LinearLayout with an inflated title bar on top. Builder
 * collects the bar's layout, colour, text, back view and status bar flag. build() has to run after
 * the activity has set its content view: it moves the first child of android.R.id.content into the
 * column below the bar.
 */
package ui.widget.titlebar

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import lib.common.core.statusbar.StatusBarHelper

/**
 * The page title bar. build() stacks the bar layout over the activity's content view in a
 * vertical column, so the page starts below it.
 */
class TitleBar {

    /**
     * Each setter returns this builder, so calls chain. Only setLayout is required; the other
     * values stay 0, null or false, and build() skips them.
     */
    class Builder(private val activity: Activity) {
        @LayoutRes
        private var layoutId = 0
        private var fitsStatusBar = false
        @ColorRes
        private var backgroundColor = 0
        @IdRes
        private var textId = 0
        private var text: String? = null
        @IdRes
        private var backViewId = 0

        fun setLayout(@LayoutRes layoutId: Int) = apply { this.layoutId = layoutId }

        /**
         * true grows the bar by the status bar height, for pages drawn under the status bar.
         */
        fun setFitsStatusBar(fits: Boolean) = apply { fitsStatusBar = fits }

        fun setBackgroundColor(@ColorRes color: Int) = apply { backgroundColor = color }

        fun setText(@IdRes id: Int, text: String?) = apply {
            textId = id
            this.text = text
        }

        /**
         * A click on this view finishes the activity.
         */
        fun setBackView(@IdRes id: Int) = apply { backViewId = id }

        fun build(): View {
            val content = ActivityCompat.requireViewById<ViewGroup>(activity, android.R.id.content)
            // Passing content as parent with attachToRoot false gives the bar layout params from
            // its XML. Without them, layoutParams would be null where build() reads its height.
            val bar = LayoutInflater.from(activity).inflate(layoutId, content, false)
            // 0 means no colour was set. Otherwise the resource id is resolved to a colour int
            // here.
            if (backgroundColor != 0) bar.setBackgroundColor(ContextCompat.getColor(activity, backgroundColor))
            if (fitsStatusBar) {
                val statusBarHeight = StatusBarHelper.getStatusBarHeight(activity)
                // Only a fixed height grows, because MATCH_PARENT and WRAP_CONTENT are negative.
                // Example: a 48dp bar with a 24dp status bar becomes 72dp. The extra 24dp goes
                // into top padding, so the bar's own content keeps 48dp below the status bar.
                if (bar.layoutParams.height > 0) bar.layoutParams.height += statusBarHeight
                bar.setPadding(bar.paddingLeft, bar.paddingTop + statusBarHeight, bar.paddingRight, bar.paddingBottom)
            }
            // An id of 0 skips the step, and an id missing from the layout is ignored through ?.
            if (textId != 0) bar.findViewById<TextView>(textId)?.text = text
            if (backViewId != 0) bar.findViewById<View>(backViewId)?.setOnClickListener { activity.finish() }

            // null when the activity set no content; the column then holds only the bar.
            val page: View? = content.getChildAt(0)
            // The page has to leave content first, because a view that still has a parent cannot
            // be added to the column.
            content.removeAllViews()
            val column = LinearLayout(activity)
            column.orientation = LinearLayout.VERTICAL
            column.addView(bar)
            // Height 0 with weight 1 gives the page all the height left under the bar.
            if (page != null) column.addView(page, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            content.addView(column, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return bar
        }
    }
}
