/*
 * Immutable pair of a category type code and its display name, both nullable.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
class GroupCategoryBean(val categoryType: String?, val categoryName: String?)
