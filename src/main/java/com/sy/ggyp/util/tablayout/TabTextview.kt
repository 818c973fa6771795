/*
 * A TextView that drops requestLayout calls while skipRequestLayout is true, so changes made in
 * that time trigger no new layout pass.
 */
package com.sy.ggyp.util.tablayout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TabTextview : AppCompatTextView {
    /**
     * 设为true以禁止requestLayout的调用
     */
    var skipRequestLayout = false


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun requestLayout() {
        if (skipRequestLayout.not())
            super.requestLayout()
    }
}
