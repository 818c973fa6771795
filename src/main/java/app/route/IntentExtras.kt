/*
 * Holds the shared extra key under which goods data is passed between pages.
 */
package app.route

class IntentExtras {
    companion object {
        /** 跳转页面时携带商品数据的 KEY */
        const val intentGoodsKey = "INTENT_GOODS"
    }
}
