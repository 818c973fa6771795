/*
 * Wraps a category-list handler, passing each received list, null included, straight through
 * unchanged.
 */
package com.sy.ggyp.function.releasegood.viewmodel

import com.sy.ggyp.bean.CategoryBean

class AddCategoryListCallback(
    private val success: (List<CategoryBean>?) -> Unit
) : (List<CategoryBean>?) -> Unit {
    override fun invoke(p1: List<CategoryBean>?) {
        success(p1)
    }
}
