/*
 * Opens a HintView popup anchored to the row's imQue icon, with no dimmed backdrop, and destroys
 * it on dismiss. The icon then ignores taps for 500 ms, until HintResetRunnable runs.
 */
package com.sy.ggyp.function.search.adapter

import android.view.View
import com.lxj.xpopup.XPopup
import com.sy.ggyp.databinding.AdapterSearchGroupItemBinding
import com.sy.ggyp.function.search.view.HintView

class HintClickListener(val view :View,val adapter: SearchGrouptAdapter,val binding: AdapterSearchGroupItemBinding): View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        (XPopup.Builder(adapter.context).atView(binding.imQue).hasShadowBg(false).isDestroyOnDismiss(true)
            .asCustom(HintView(adapter.context) ) as HintView).show()
        view.postDelayed(HintResetRunnable(view),500)
    }
}
