/*
 * Holds a user's avatar, nickname, code image URL and remaining view count, with the count kept as
 * a String.
 */
package com.sy.ggyp.bean

/**
 * 助卖信息
 */
class IxviLinBean {
    var avatar: String? = null
    var assistSellCodeUrl: String? = null
    var nickname: String? = null

    /**
     * 查看次数
     */
    var remainingViewCount: String? = null
}
