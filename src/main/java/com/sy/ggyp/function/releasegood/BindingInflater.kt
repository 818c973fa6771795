/*
 * Inflates ActivityAddgGoodBinding; the activity passes this object to BaseCommonActivity as its
 * binding factory.
 */
package com.sy.ggyp.function.releasegood

import android.view.LayoutInflater

import com.sy.ggyp.databinding.ActivityAddgGoodBinding

object BindingInflater : (LayoutInflater) -> ActivityAddgGoodBinding {
    override fun invoke(p1: LayoutInflater) = ActivityAddgGoodBinding.inflate(p1)
}
