/*
 * Wraps AdapterSearchGroupItemBinding::bind as a View-to-binding function, which the search
 * adapter passes to getBinding for each row.
 */
package com.sy.ggyp.function.search.adapter

import android.view.View
import com.sy.ggyp.databinding.AdapterSearchGroupItemBinding

val BindFunction  :(View) -> AdapterSearchGroupItemBinding = AdapterSearchGroupItemBinding::bind
