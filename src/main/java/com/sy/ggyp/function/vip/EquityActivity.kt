/*
 * Shows a VIP screen whose only behaviour here is navigation and a scroll-driven title bar.
 * initData wires the back button to a listener that finishes the activity and blocks repeated taps
 * for 500 ms. It also wires the nested scroll view so that every scroll event sets the title bar
 * background from the current vertical offset.
 */
package com.sy.ggyp.function.vip

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.databinding.ActivityEquityBinding
import com.sy.ggyp.function.vip.viewmodel.VipViewModel

class EquityActivity : BaseCommonActivity<ActivityEquityBinding, VipViewModel>(
    ActivityEquityBinding::inflate,
    VipViewModel::class.java,
) {

    companion object{
        /**
         * Launches with a plain intent and no extras, so the screen needs no arguments from the
         * caller.
         */
        fun start(activity: Activity){
            val intent = Intent(activity, EquityActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initData() {
        binding.imBack.setOnClickListener(FinishOnClickListener(binding.imBack, this))
        // The background is set again on every scroll event, so it always matches the latest
        // offset. For example, scrollY 150 gives the drawable, while exactly 100 stays
        // transparent.
        binding.nestScroolView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding.apply {
                // The title bar gets its background once the content has scrolled past 100px
                if(scrollY > 100){
                    ctBar.setBackgroundResource(R.drawable.shape_f6cca0_ffeed2)
                }else{
                    ctBar.setBackgroundColor(Color.TRANSPARENT)
                }
            }

        })
    }



    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    // Disables the view while finishing and re-enables it after 500 ms to ignore repeated taps
    class FinishOnClickListener(val view: View, val activity: EquityActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Clickability is cleared before finish(), so a second tap that arrives before the
            // activity closes is ignored.
            view.isClickable = false
            activity.finish()
            // The runnable still restores clickability after 500 ms, even though the activity has
            // already been asked to finish.
            view.postDelayed(EnableClickRunnable(view), 500)
        }

        class EnableClickRunnable(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
