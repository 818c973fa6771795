/*
 * Attach-style XPopup popup whose content is inflated from the view_hint layout.
 */
package com.sy.ggyp.function.search.view

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.sy.ggyp.R

class HintView(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.view_hint
    }
}
