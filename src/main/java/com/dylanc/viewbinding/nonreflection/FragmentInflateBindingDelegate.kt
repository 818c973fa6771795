/*
 * Property delegate that inflates a fragment's view binding on first read and caches it until the
 * fragment's view lifecycle is destroyed. The first getValue inflates with the fragment's
 * LayoutInflater and gives data bindings the view lifecycle owner. It then registers an observer
 * that, on destroy, passes the binding to the fragment if it is a BindingDestroyListener and
 * clears the cache, so the next read inflates again.
 */
package com.dylanc.viewbinding.nonreflection

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import lib.binding.base.lifecycle.BindingDestroyListener
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentInflateBindingDelegate<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : ReadOnlyProperty<Fragment, VB> {
    /**
     * Null before the first read and again after the view lifecycle ends.
     */
    private var binding: VB? = null
    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (binding == null) {
            binding = try {
                val layoutInflater = thisRef.getLayoutInflater()
                val viewBinding = inflate.invoke(layoutInflater)
                if (viewBinding is ViewDataBinding) {
                    viewBinding.setLifecycleOwner(thisRef.viewLifecycleOwner)
                }
                viewBinding
            } catch (_: IllegalStateException) {
                // Any IllegalStateException from inflating or from reading the view lifecycle
                // owner is rethrown with the property's name.
                throw IllegalStateException("The property of ${property.name} has been destroyed.")
            }
            // Registered once per inflation, because the observer is added only on the branch
            // where the cache was empty.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (thisRef is BindingDestroyListener) thisRef.onBindingDestroy(
                        binding!!
                    )
                    binding = null
                }
            })
        }
        return binding!!
    }
}
