/*
 * Holds nullable form values: prices, contact details and remaining count as strings, an integer
 * category list, a trade type and an integer credentials type; every field starts null.
 */
package com.sy.ggyp.bean

class PreParams {
    /**
     * 需求砍价
     * */
    var demandCutPrice: String? = null

    /**需求创建折扣价 */
    var demandCreateDiscountPrice: String? = null

    /**需求创建源价格 */
    var demandCreateOriginalPrice: String? = null

    /** 姓名 */
    var contactsName: String? = null

    /** 联系微信 */
    var contactsWxImg: String? = null

    /** 联系微信 */
    var contactsWxCode: String? = null

    /** 剩余竞砍 */
    var freeCount: String? = null

    /** 缺货大类*/
    var categoryList: MutableList<Int>? = null

    /** 交易类型 */
    var tradeType: String? = null

    /** 证件类型*/
    var credentialsType: Int? = null
}
