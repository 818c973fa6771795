/*
 * Carries item search or create fields: price in 分, title, brand, category and main image. All are
 * nullable, and picUrls is a single String rather than a list.
 */
package com.sy.ggyp.bean

class ItemListParams {
    /**
     * 最低价格 分
     */
    var salePrice: Long? = null
    var itemTitle: String? = null

    /**
     * 品牌
     */
    var brand: String? = null

    /**
     * 所属分类id
     */
    var categoryId: String? = null

    /**
     * 分类名称
     */
    var categoryName: String? = null

    /**
     * 商品主图
     */
    var picUrls: String? = null
}
