/*
 * Summary record of one merchant demand, covering its poster, text, status, first pictures, price
 * and three Long timestamps. MerchantBridgeDetailBean repeats most of these fields but holds its
 * pictures as lists.
 */
package com.sy.ggyp.bean

class MerchantBridgeBean {
    var id: String? = null
    var userId: String? = null
    var credentialsType: String? = null
    var title: String? = null
    var content: String? = null
    var description: String? = null
    var demandType: Int? = null
    var demandSubStatus: String? = null
    var nickname: String? = null
    var headPic: String? = null
    var itemTitle: String? = null
    var salePrice: Long? = null
    var firstPicUrl: String? = null
    var firstItemPicUrl: String? = null
    var createTime: Long? = null
    var refreshTime: Long? = null
    var endTime: Long? = null
}
