package com.sy.ggyp.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * A scrolling wheel picker: shows offset empty rows above and below the items, so the selected
 * item sits in the middle row. When a drag or fling stops, the wheel snaps to the nearest item and
 * tells the listener.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    interface OnWheelViewListener {
        fun onSelected(pos: Int, item: String)
    }

    private val itemsLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val itemHeight = (40 * resources.displayMetrics.density).toInt()
    private var items: List<String> = emptyList()
    private var offset = 1
    private var listener: OnWheelViewListener? = null
    private var dragging = false

    var selectedIndex = 0
        private set

    val seletedItem: String
        get() = items.getOrElse(selectedIndex) { "" }

    val itemCount: Int
        get() = items.size

    init {
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        addView(itemsLayout)
    }

    fun setOffset(offset: Int) {
        this.offset = offset
        refreshItems()
    }

    fun setItems(list: List<String>) {
        items = ArrayList(list)
        refreshItems()
    }

    fun setSeletion(position: Int) {
        selectedIndex = position.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        scrollTo(0, selectedIndex * itemHeight)
        refreshColors()
    }

    fun setOnWheelViewListener(listener: OnWheelViewListener?) {
        this.listener = listener
    }

    /**
     * Rebuilds the rows from the items; a selection past the end moves to the last item.
     */
    fun refreshItems() {
        itemsLayout.removeAllViews()
        val rows = List(offset) { "" } + items + List(offset) { "" }
        rows.forEach { text ->
            itemsLayout.addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight))
        }
        setSeletion(selectedIndex)
        requestLayout()
    }

    private fun refreshColors() {
        for (i in 0 until itemsLayout.childCount) {
            (itemsLayout.getChildAt(i) as TextView).setTextColor(
                if (i - offset == selectedIndex) Color.parseColor("#333333") else Color.parseColor("#BBBBBB")
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always tall enough for the middle row and offset rows on each side.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // A selection set before the first layout is scrolled to once the rows have a size.
        if (!dragging) scrollTo(0, selectedIndex * itemHeight)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> dragging = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> postDelayed(SettleCheck(scrollY), 50)
        }
        return super.onTouchEvent(ev)
    }

    /** Waits until a fling has stopped, then snaps to the nearest item. */
    private inner class SettleCheck(private val lastY: Int) : Runnable {
        override fun run() {
            if (scrollY != lastY) {
                postDelayed(SettleCheck(scrollY), 50)
                return
            }
            dragging = false
            if (items.isEmpty()) return
            selectedIndex = ((scrollY + itemHeight / 2) / itemHeight).coerceIn(0, items.size - 1)
            smoothScrollTo(0, selectedIndex * itemHeight)
            refreshColors()
            listener?.onSelected(selectedIndex, items[selectedIndex])
        }
    }
}
