package lib.binding.base.lifecycle

import androidx.viewbinding.ViewBinding

/**
 * Fragment 的 binding 销毁前回调，可在这里释放 binding 上的引用
 */
interface BindingDestroyListener {
    fun onBindingDestroy(binding: ViewBinding)
}
