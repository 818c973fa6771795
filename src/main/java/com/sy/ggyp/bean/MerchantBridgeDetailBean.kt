/*
 * Full record of one merchant demand. It adds the order number, picture lists, a viewer-avatar
 * list, the contact-view allowance and whether contact was already viewed, plus linked category
 * ids and items. Every field is nullable and starts as null.
 */
package com.sy.ggyp.bean

class MerchantBridgeDetailBean {
    var id: String? = null
    var userId: String? = null
    var credentialsType: String? = null
    var title: String? = null
    var content: String? = null
    var description: String? = null
    var demandType: Int? = null
    var categoryName: String? = null
    var nickname: String? = null
    var headPic: String? = null
    var picUrls: List<String>? = null
    var createTime: Long? = null
    var refreshTime: Long? = null
    var endTime: Long? = null
    var demandSubStatus: String? = null
    var orderNo: String? = null

    /**
     * 最多剩余多少人能查看联系方式（展示前3个头像的）
     */
    var remainingViewContactCount: Int? = null
    var browseUserAvatarList: List<String>? = null

    /**
     * 是否已查看联系方式
     */
    var alreadyViewContact: Boolean? = null
    /**
     * Category ids are Ints here, separate from the single categoryName string above.
     */
    var categoryList: List<Int>? = null
    var itemList: List<ItemGood>? = null

    /**
     * One linked item, with its pictures held as a list and its price as a Long.
     */
    class ItemGood {
        var itemId: String? = null
        var itemTitle: String? = null
        var picUrls: List<String>? = null
        var brand: String? = null
        var salePrice: Long? = null
    }
}
