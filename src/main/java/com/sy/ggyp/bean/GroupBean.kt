/*
 * Holds one ranked user entry: identity, rank, a flag for whether the rank may be viewed, fan and
 * on-sale counts, and category names. Every field starts as null or false.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
class GroupBean {
    var id: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var titles: String? = null
    var intro: String? = null

    /**
     * 排名
     */
    var rank: Int? = null

    /**
     * 是否能看排名
     */
    var canView: Boolean? = null

    /**
     * 粉丝数
     */
    var fansNum: Long? = null

    /**
     * 在售作品数
     */
    var orderNum: Long? = null
    var categoryNameList: List<String>? = null
    var isDotLog = false
}
