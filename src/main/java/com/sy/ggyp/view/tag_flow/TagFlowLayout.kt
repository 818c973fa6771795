/*
 * Places child tags in rows: each tag goes to the right of the previous one with spacing between
 * them, and a new row starts when the next tag would pass the content width, unless that tag is
 * the first in its row. onMeasure and onLayout repeat the same walk, so any change to the wrap
 * rule must be made in both; onMeasure sizes the view and onLayout positions the children.
 * setAdapter replaces every child with views made by the adapter. Each tag's click reads the
 * listener at tap time, so the listener may be set before or after the adapter.
 */
package com.sy.ggyp.view.tag_flow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its tags out left to right and wraps to a new row when a tag no longer fits. The tags come
 * from a FlowLayoutAdapter; a tap reports the tag's position.
 */
class TagFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    interface OnItemClickListener {
        /**
         * selectPosition and position both receive the index of the tapped tag.
         */
        fun onItemClick(parent: TagFlowLayout?, adapter: FlowLayoutAdapter?, selectPosition: Int, position: Int)
    }

    /**
     * Kept so that click callbacks pass the adapter that is current at tap time.
     */
    private var adapter: FlowLayoutAdapter? = null
    private var listener: OnItemClickListener? = null
    /**
     * An 8dp gap used both between tags in a row and between rows; at density 2 it is 16 px.
     */
    private val spacing = (8 * resources.displayMetrics.density).toInt()

    fun setAdapter(adapter: FlowLayoutAdapter) {
        this.adapter = adapter
        // Old tags are removed first, so a second call replaces the tags instead of appending.
        // Changes to the adapter's data are not observed, so new items need another setAdapter
        // call.
        removeAllViews()
        for (position in 0 until adapter.getItemCount()) {
            val view = adapter.createView(context, this, position)
            // The tapped tag is the selected one
            view.setOnClickListener { listener?.onItemClick(this, this.adapter, position, position) }
            // addView gives a view without params MarginLayoutParams from
            // generateDefaultLayoutParams, and it converts other params through
            // generateLayoutParams(p).
            addView(view)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An unbounded width keeps every tag on one row; otherwise the limit is the width inside
        // the padding.
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Each child is measured against the full parent spec minus padding and margins, not
            // against the room left in the current row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The x > 0 test lets a tag wider than maxWidth sit alone on its row. For example,
            // with maxWidth 300, spacing 16, and tags 120 and 200 wide, the first tag leaves x at
            // 136; 136 + 200 > 300, so the second tag wraps.
            if (x > 0 && x + w > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            // x carries a trailing spacing after every tag, which is why widest subtracts it
            // again.
            x += w + spacing
            widest = maxOf(widest, x - spacing)
            rowHeight = maxOf(rowHeight, h)
        }
        // resolveSize keeps the content size unless the spec is smaller or EXACTLY, and in those
        // cases the spec wins.
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Uses the final laid-out width, which can differ from the measure width, so rows may
        // break differently from how they were measured.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > 0 && x + w > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            // A margin moves the tag inside its slot, and spacing is added after the right margin.
            val left = paddingLeft + x + lp.leftMargin
            val top = paddingTop + y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w + spacing
            rowHeight = maxOf(rowHeight, h)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Returning false sends any non-margin params through generateLayoutParams(p), so the
     * MarginLayoutParams casts in measure and layout hold.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
