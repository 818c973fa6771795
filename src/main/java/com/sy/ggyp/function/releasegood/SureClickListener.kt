/*
 * Confirm handler: locks the button for 500 ms, then, when checkParams passes, uploads the
 * adapter's pictures, which ends in the activity's result.
 */
package com.sy.ggyp.function.releasegood

import android.view.View

class SureClickListener(private val clickView: View, private val activity: AddgGoodActivity) : View.OnClickListener {

    override fun onClick(p0: View?) {
        clickView.isClickable = false

        if (activity.checkParams()) {
            val list = activity.adapter?.mList
            if (list != null) {
                activity.uploadFile(list, 1)
            }
        }
        // The lock lifts after 500 ms even while an upload is still running.
        clickView.postDelayed(SureResetRunnable(clickView), 500)
    }
}
