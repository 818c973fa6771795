/*
 * Holds one user's profile page: identity, address, certification status, counts, the third-party
 * platform code with its statistics, three group counts, the on-sale item list and contact
 * details. The statistics, price ranges and on-sale items are plain nested classes, so each can be
 * created without an outer instance. All fields are mutable and start as null.
 */
package com.sy.ggyp.bean

class GroupPageBean {
    var id: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var titles: String? = null
    var intro: String? = null

    /**
     * 地址
     */
    var address: String? = null

    /**
     * 自媒体资质认证状态
     */
    var credentialsStatus: Int? = null

    /**
     * 粉丝数
     */
    var fansNum: Long? = null

    /**
     * 好物数
     */
    var orderNum: Long? = null

    /**
     * 第三方平台类型
     * DY	抖音
     * SC	视频号
     */
    var thirdPlatformType: String? = null

    /**
     * 数据统计
     */
    var thirdUserStatisticsResult: UserStatisticsBean? = null
    /**
     * The hundred, thousand and ten-thousand group counts are three independent nullable values,
     * and nothing here combines them.
     */
    var hundredGroupCount // 百位
            : Long? = null
    var thousandGroupCount // 千位
            : Long? = null
    var tenThousandGroupCount // 万位
            : Long? = null

    /**
     * 在售作品列表
     */
    var canAssistSellItemList: List<CanAssistSellItemBean>? = null

    /**
     * 企业认证联系方式
     */
    var enterpriseContact: String? = null

    /**
     * 售后联系方式
     */
    var afterSaleContact: String? = null

    /**
     * Fills thirdUserStatisticsResult. The averages, including the conversion rate, are whole Long
     * numbers, so any fraction must already be scaled before it is stored.
     */
    class UserStatisticsBean {
        /**
         * 分类占比列表
         */
        var categoryCountList: List<CategoryBean>? = null

        /**
         * 平均参加数
         */
        var avgParticipateCount: Long? = null

        /**
         * 价格带分布
         */
        var itemPriceRangeCountList: List<PriceRangeBean>? = null

        /**
         * 平均曝光量
         */
        var avgVisitCount: Long? = null

        /**
         * 平均价格
         */
        var avgPrice: Long? = null

        /**
         * 平均转化率
         */
        var avgConversionRate: Long? = null
    }

    /**
     * One entry of itemPriceRangeCountList, pairing a range label string with a Long count.
     */
    class PriceRangeBean {
        /**
         * 价格区间
         */
        var priceRange: String? = null

        /**
         * 占比
         */
        var count: Long? = null
    }

    /**
     * A reduced goods record that uses the same property names as GoodDetailBean and fills
     * canAssistSellItemList.
     */
    class CanAssistSellItemBean {
        var goodsCover: String? = null
        var goodsName: String? = null
        var itemId: String? = null
        var minPrice: Long? = null
        var maxPrice: Long? = null
        var headPics: List<String>? = null
        var releaseTime: Long? = null
        var salePrice: Long? = null
        var soldNum: Long? = null
    }
}
