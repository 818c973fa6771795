package com.sy.ggyp.function.collect

import android.view.LayoutInflater
import com.sy.ggyp.databinding.ActivityCollectBinding

/**
 * Passed to BaseCommonActivity so it can inflate the activity layout.
 */
object CollectActivityBindingInflater : (LayoutInflater) -> ActivityCollectBinding {
    override fun invoke(inflater: LayoutInflater): ActivityCollectBinding {
        return ActivityCollectBinding.inflate(inflater)
    }
}
