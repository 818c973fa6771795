/*
 * A frame holding a single-choice list of quality options that opens under an anchor view and
 * closes when an option is picked or the frame is touched. Callers first pass items to
 * setQualityList, which sorts them, marks the current one selected and attaches a QualityAdapter
 * with a click handler. showAtTop then sizes and places the list and makes it visible. A click
 * rewrites the shared isSelect flags in mQualityItems, redraws the rows, hides the list and
 * reports the chosen item to the listener.
 */
package com.torrerex.njia_lib_video.video.quality

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ListView
import com.torrerex.njia_lib_video.R
import app.util.DensityUtil

class QualityView : FrameLayout {
    private var mQualityItems: List<QualityItem>? = ArrayList()
    private var mOnQualityClickListener: OnQualityClickListener? = null
    private var currentQuality: String? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Every constructor ends here. The layout is inflated into this frame itself, and the list is
     * then hidden. hide only changes a list that is currently VISIBLE.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_quality, this, true)
        findViewById<ListView>(R.id.listQuality)!!.choiceMode = AbsListView.CHOICE_MODE_SINGLE
        findViewById<ListView>(R.id.listQuality)!!.isVerticalScrollBarEnabled = false
        findViewById<ListView>(R.id.listQuality)!!.isHorizontalScrollBarEnabled = false
        hide()
    }

    /**
     * 设置是否被选中状态
     */
    private fun setSelectStatus(qualities: List<QualityItem>?, currentQuality: String?) :List<QualityItem>?{
        // Mutates the items in place, so an adapter holding the same list sees the new flags after
        // notifyDataSetChanged. A null current quality is compared as an empty name.
        qualities?.forEach {
            it.isSelect = it.name == (currentQuality ?: "")
        }
        return qualities
    }

    /**
     * Order is fixed as SQ, HQ, FD, LD, SD, HD, 2K, 4K, OD. Names outside this set are dropped,
     * and for a repeated name only the last item is kept. Example: [HD, LD, XX, LD2 named "LD"]
     * becomes [LD2, HD].
     */
    private fun sortQuality(qualities: List<QualityItem>): List<QualityItem> {
        var odQuality: QualityItem? = null
        var hqQuality: QualityItem? = null
        var sdQuality: QualityItem? = null
        var ldQuality: QualityItem? = null
        var fdQuality: QualityItem? = null
        var hdQuality: QualityItem? = null
        var k2Quality: QualityItem? = null
        var k4Quality: QualityItem? = null
        var sQuality: QualityItem? = null
        qualities.forEach {
            when (it.name) {
                "SQ" -> sQuality = it
                "FD" -> fdQuality = it
                "LD" -> ldQuality = it
                "HQ" -> hqQuality = it
                "SD" -> sdQuality = it
                "HD" -> hdQuality = it
                "2K" -> k2Quality = it
                "4K" -> k4Quality = it
                "OD" -> odQuality = it
            }
        }

        var tmp = ArrayList<QualityItem>()
        sQuality?.let {
            tmp.add(it)
        }
        hqQuality?.let {
            tmp.add(it)
        }
        fdQuality?.let {
            tmp.add(it)
        }
        ldQuality?.let {
            tmp.add(it)
        }
        sdQuality?.let {
            tmp.add(it)
        }
        hdQuality?.let {
            tmp.add(it)
        }
        k2Quality?.let {
            tmp.add(it)
        }
        k4Quality?.let {
            tmp.add(it)
        }
        odQuality?.let {
            tmp.add(it)
        }
        return tmp
    }

    fun hide() {
        // Returns early if the list cannot be found.
        if (findViewById<ListView>(R.id.listQuality) == null) {
            return
        }
        if (findViewById<ListView>(R.id.listQuality)!!.visibility === View.VISIBLE) {
            findViewById<ListView>(R.id.listQuality)!!.visibility = View.GONE
        }
    }

    /**
     * While the list shows, any touch reaching this frame closes it and is consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (findViewById<ListView>(R.id.listQuality)!!.visibility === View.VISIBLE) {
            hide()
            return true
        }
        return super.onTouchEvent(event)
    }


    fun setOnQualityClickListener(l: OnQualityClickListener) {
        mOnQualityClickListener = l
    }

    /**
     * The sorted list is stored before building the adapter, so the view and the adapter share one
     * list object.
     */
    fun setQualityList(qualities: List<QualityItem>, currentQuality: String) {
        mQualityItems = sortQuality(qualities)
        this.currentQuality = currentQuality
        setSelectStatus(mQualityItems, currentQuality)
        val adapter = QualityAdapter(context, mQualityItems)
        findViewById<ListView>(R.id.listQuality)!!.adapter = adapter
        findViewById<ListView>(R.id.listQuality)!!.onItemClickListener =
            AdapterView.OnItemClickListener { arg0, arg1, arg2, arg3 ->
                setSelectStatus(mQualityItems, adapter.getItem(arg2).name)
                adapter.notifyDataSetChanged()
                hide()
                if (mOnQualityClickListener != null && mQualityItems != null && mOnQualityClickListener != null) {
                    mOnQualityClickListener?.onQualityClick(mQualityItems!![arg2])
                }

            }

    }

    /**
     * The height is the row dimension times the item count, so an empty list gets zero height.
     * Margins come from the anchor's window coordinates, which places the list 10dp below the
     * anchor with matching width.
     */
    fun showAtTop(anchor: View) {
        mQualityItems?.let {
            val params =
                findViewById<ListView>(R.id.listQuality)!!.layoutParams as FrameLayout.LayoutParams
            params.width = anchor.width
            params.height =
                resources.getDimensionPixelSize(R.dimen.rate_item_height) * it.size
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            params.leftMargin = location[0]
            params.topMargin = location[1] + anchor.height + DensityUtil.dpToPx(10f)
            findViewById<ListView>(R.id.listQuality)!!.layoutParams = params
            findViewById<ListView>(R.id.listQuality)!!.visibility = View.VISIBLE
        }
    }
}
