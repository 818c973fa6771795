/*
 * Holds the event names that screens pass to the event tracker when a page is entered or a button
 * is tapped. The constants are compile-time strings in a companion object, so callers use them as
 * AnalyticsEvents.X without an instance, as VipGuessPopup does with POPUP_UPGRADE_PAGE and
 * POPUP_UPGRADE_BUTTON. The text prefix gives the kind of event: "into_" marks entering a page,
 * "click_" a tap, and "view_" a browsing view. A report carries the string and not the constant
 * name, so two constants holding the same text are reported as one event.
 */
package app.stats.events

/**
 * 统计事件常量定义
 */
class AnalyticsEvents {

    /**
     * Kotlin inlines const vals into the code that reads them. After changing a value, every
     * module that uses it must be recompiled, or it keeps sending the old text. Event names should
     * only change in step with whatever consumes the reports.
     */
    companion object {
        /** 需求详情页 */
        const val DEMAND_DETAIL_PAGE = "into_appggbp_demand_detail_page"
        /** 需求详情按钮 */
        const val DEMAND_DETAIL_BUTTON = "click_appggbp_demand_detail_button"
        /** 需求发布页 */
        const val RELEASE_DEMAND_PAGE = "into_appggbp_release_demand_page"
        /** 需求发布页 */
        const val RELEASE_DEMAND_PAGE_DUP = "into_appggbp_release_demand_page"
        /** 商品列表页 */
        const val COMMODITY_LIST_PAGE = "into_appggbp_commodity_list_page"
        /** 商品列表按钮 */
        const val COMMODITY_LIST_BUTTON = "click_appggbp_commodity_list_button"
        /** 点击升级弹窗按钮 */
        const val POPUP_UPGRADE_BUTTON = "click_appggbp_popup_upgrade_button"
        /** 进入升级弹窗 */
        const val POPUP_UPGRADE_PAGE = "into_appggbp_popup_upgrade_page"
        /** 点击选品对应商品 */
        const val COMMODITY_BUTTON = "click_appggbp_commodity_button"
        /** 点击查看会员权益 */
        const val VIP_EQUITIES_BUTTON = "click_appggbp_vip_equities_button"
        /** 进入商品详情页 */
        const val ITEM_DETAIL_PAGE = "into_appggbp_item_detail_page"
        /** 点击商品详情页按钮 */
        const val ITEM_DETAIL_BUTTON = "click_appggbp_item_detail_button"
        /** 点击商品按钮 */
        const val GOODS_BUTTON = "click_appggbp_goods_button"
        /** 进入群主列表 */
        const val GROUPOWNER_LIST_PAGE = "into_appggbp_groupowner_list_page"
        /** 点击群主按钮 */
        const val GROUPOWNER_BUTTON = "click_appggbp_groupowner_button"
        /** 点击群主列表按钮 */
        const val GROUPOWNER_LIST_BUTTON = "click_appggbp_groupowner_list_button"
        /** 进入群主浏览页 */
        const val GROUPOWNER_BROWSING_PAGE = "view_appiggbp_groupowner_browsing_page"
        /** 点击买手上传卖货口令按钮 */
        const val UPLOAD_SELL_CODE_BUTTON = "click_appggbp_upload_sell_code_button"
        /** 买手上传卖货口令页 */
        const val UPLOAD_SELL_CODE_PAGE = "into_appggbp_upload_sell_code_page"
        /** 进入商品采集页 */
        const val ITEM_COLLECT_PAGE = "into_appggbp_item_collect_page"
        /** 进入群主主页 */
        const val GROUPOWNER_HOMEPAGE = "into_appggbp_groupowner_homepage"
        /** 群主主页按钮 */
        const val GROUPOWNER_HOMEPAGE_BUTTON = "click_appggbp_groupowner_homepage_button"
        /** 进入首页 */
        const val HOME_PAGE = "into_appggbp_home_page"
        /** 点击我的按钮 */
        const val MINE_BUTTON = "click_appggbp_mine_button"
        /** 点击商品采集 */
        const val ITEM_COLLECT_BUTTON = "click_appggbp_item_collect_button"
        /** 进入登录页面 */
        const val LOGIN_PAGE = "into_appggbp_login_page"
        /** 点击登录按钮 */
        const val LOGIN_BUTTON = "click_appggbp_login_button"
        /** 点击搜索框 */
        const val SEARCH_BOX_BUTTON = "click_appggbp_search_box_button"
        /** 需求列表按钮 */
        const val DEMAND_LIST_BUTTON = "click_appggbp_demand_list_button"
    }
}
