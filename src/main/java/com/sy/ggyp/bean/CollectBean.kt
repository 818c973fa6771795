/*
 * Goods entry with read-only nullable display fields, prices and counts as Long; isDotLog is the
 * only mutable field and starts false.
 */
package com.sy.ggyp.bean

class CollectBean {
    val goodsCover: String? = null
    val goodsName: String? = null
    val salePrice: Long? = null
    val marketPrice: Long? = null
    val soldNum: Long? = null
    val participateCount: Long? = null
    val minPrice: Long? = null
    val id: String? = null
    val avatar: String? = null
    val nickname: String? = null

    // 是否是暗点 打印埋点
    var isDotLog: Boolean = false
}
