package com.sy.ggyp.bean

class VipBean {
    /**
     * level 0 普通用户
     * 1 vip普通会员
     * 2 vip会员
     */
    var levelPriceInfoList: List<VipInfoBean>? = null

    class VipInfoBean {
        var levelName: String? = "" //普通会员 vip普通会员 vip高级会员
        var level: Int? = null//0 普通用户  1 vip普通会员   2 高级vip会员
        var salePrice: Long? = null //售价
        var originalPrice: Long? = null //原价
        var feature: String? = null //权益文案内容
        var discountRate: String? = null //优惠比例
        /**
         * isSelect is the only non-null field here, and it starts false.
         */
        var isSelect: Boolean = false

    }

    /**
     * androidPicUrl sits outside the nested class, one per VipBean.
     */
    var androidPicUrl: String? = null
}
