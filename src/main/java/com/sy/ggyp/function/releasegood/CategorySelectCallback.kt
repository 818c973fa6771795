/*
 * Applies a category picked in the dialog: stores it on the activity, overwrites the item's
 * category name and id, and shows the name in the label.
 */
package com.sy.ggyp.function.releasegood

import com.sy.ggyp.bean.CategoryBean

class CategorySelectCallback(private val activity: AddgGoodActivity) : (CategoryBean) -> Unit {

    override fun invoke(p1: CategoryBean) {
        activity.categoryBeanSelect = p1
        activity.itemListParams?.categoryName = p1.itemCateGoryName
        activity.itemListParams?.categoryId = p1.itemCategoryId?.toString()

        activity.binding.tvSelectType.text = p1.itemCateGoryName
    }
}
