/*
 * Function object wrapping the generated bind, used to get row bindings.
 */
package com.sy.ggyp.function.collect.adapter

import android.view.View
import com.sy.ggyp.databinding.AdapterCollectSqGoodItemBinding

object SqGoodItemBinder : (View) -> AdapterCollectSqGoodItemBinding by AdapterCollectSqGoodItemBinding::bind
