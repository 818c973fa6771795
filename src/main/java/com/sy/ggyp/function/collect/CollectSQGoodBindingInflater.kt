/*
 * Inflates FragmentCollectBinding with the given container and attach flag, so BaseCommonFragment
 * can build CollectSQGoodFragment's view.
 */
package com.sy.ggyp.function.collect

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sy.ggyp.databinding.FragmentCollectBinding

object CollectSQGoodBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCollectBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ): FragmentCollectBinding {
        return FragmentCollectBinding.inflate(inflater, container, attach)
    }
}
