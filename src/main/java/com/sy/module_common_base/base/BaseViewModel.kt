/*
 * Base view model whose baseCallBack carries a code and text that the base screens turn into
 * progress dialog actions.
 */
package com.sy.module_common_base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel: ViewModel() {
    companion object{
        const val SHOW_PROGRESS = 1000
        const val HIDE_PROGRESS = 1001
    }

    /**
     * First is SHOW_PROGRESS or HIDE_PROGRESS; second is dialog text, used only on show.
     */
    var baseCallBack = MutableLiveData<Pair<Int, String?>>()
}
