/*
 * Adapts the generated bind function into a reusable view-to-binding function object.
 */
package com.sy.ggyp.function.collect.adapter

import android.view.View
import com.sy.ggyp.databinding.AdapterCollectGoodItemBinding

object GoodItemBinder : (View) -> AdapterCollectGoodItemBinding by AdapterCollectGoodItemBinding::bind
