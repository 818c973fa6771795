/*
 * Inflates FragmentCollectBinding with the given container and attach flag, so BaseCommonFragment
 * can build CollectGoodFragment's view.
 */
package com.sy.ggyp.function.collect

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sy.ggyp.databinding.FragmentCollectBinding

object CollectGoodBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCollectBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ): FragmentCollectBinding {
        return FragmentCollectBinding.inflate(inflater, container, attach)
    }
}
