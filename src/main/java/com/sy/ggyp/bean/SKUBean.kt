/*
 * Nullable name, picture URL, stock and sale price for one SKU.
 */
package com.sy.ggyp.bean

class SKUBean {
    var skuName: String? = null
    var picUrl: String? = null
    var stock: Long? = null
    var salePrice: Long? = null
}
