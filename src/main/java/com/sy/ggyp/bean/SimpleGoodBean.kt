/*
 * Nullable goods summary: cover, name, sale price, min/max price range and sold count.
 */
package com.sy.ggyp.bean

class SimpleGoodBean {
    var goodsCover: String? = null
    var goodsName: String? = null
    var salePrice: Long? = null
    var minPrice: Long? = null
    var maxPrice: Long? = null
    var soldNum: Long? = null
}
