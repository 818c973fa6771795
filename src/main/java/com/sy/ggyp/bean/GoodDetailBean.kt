/*
 * Holds the detail record of one goods item: cover, prices, ranking, sales counts, related users,
 * SKU and property data. Every field is mutable and starts as null or false, so callers must
 * handle absent values. The only logic, convertSoldNum, turns the sold count into a display
 * string.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep
import app.util.DecimalUtils

@Keep
class GoodDetailBean {
    /**
     * 适用于APP
     */
    var id: String? = null

    /**
     * 适用于抖音
     */
    var userId: String? = null

    /**
     * 是否已收藏
     */
    var collection = false
    var goodsCover: String? = null
    var goodsName: String? = null
    var goodsDesc: String? = null
    var itemId: String? = null
    var weekCurve: List<String>? = null

    /**
     * 好物榜
     */
    var rank: Int? = null
    var rankChange: Int? = null
    var minPrice: Long? = null
    var maxPrice: Long? = null
    var materialUrls: List<String>? = null

    /**
     * 在榜的好物进入到达人群
     */
    var activityId: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var activityCategoryName: String? = null

    /**
     * 达人列表
     */
    var userList: List<GroupUserBean>? = null
    var participateCount: Long? = null

    /**
     * 参与达人列表(好物榜)
     */
    var validUserList: List<GroupUserBean>? = null
    var activityCreatedTime: Long? = null
    var activityTitle: String? = null
    var visitCount: Long? = null
    var headPics: List<String>? = null
    var marketPrice: Long? = null
    var salePrice: Long? = null

    /**
     * 7天累计销量
     */
    var weekSoldNum: Long? = null

    /**
     * 30天累计销量
     */
    var monthSoldNum: Long? = null

    /**
     * 截止目前销量
     */
    var soldNum: Long? = null

    /**
     * 达人带货量
     */
    var soldNumChange: Long? = null

    /**
     * 表明是手动创建 还是 自动添加 1：手动创建  2：自动添加
     */
    var type: Long? = null
    var parentCategoryId: String? = null

    /**
     * 最近30天最高在售达人数
     */
    var salePersonNum: Long? = null

    /**
     * 图文：30日新增
     */
    var newlyAdded: Int? = null
    var isDotLog = false
    var skuJson: String? = null
    var skuList: List<SKUBean>? = null
    var propertyList: List<PropertyBean>? = null
    var releaseTime: Long? = null
    var simpleItemInfoVOList: List<SimpleGoodBean>? = null

    /**
     * 日销量
     */
    var daySoldNum: Long? = null
    var estimatedSales: Long? = null

    /**
     * 销量达到一万时以"w"为单位显示
     */
    fun convertSoldNum(): String {
        // A null soldNum counts as 0, so it yields "0". That means soldNum.toString() below only
        // runs when soldNum is non-null and at least 10000.
        return if ((soldNum ?: 0) >= 10000) {
            val temp = DecimalUtils.divide(soldNum.toString(), "10000").toDouble()
            // The quotient is formatted through Double.toString. A quotient of 2.5 gives "2.5w",
            // while a whole quotient such as 1 keeps the ".0" and gives "1.0w".
            temp.toString() + "w"
        } else {
            (soldNum ?: 0).toString()
        }
    }
}
