/*
 * Category entry with an item count and a local selection flag.
 */
package com.sy.ggyp.bean

class CategoryBean {
    var itemCategoryId: Int? = null
    var itemCateGoryName : String? = null
    var categoryName: String? = null
    var count: Long? = null
    var isSelect: Boolean = false
}
