/*
 * Holds the card path, page, scene and picture URL for one mini-program card, all nullable.
 */
package com.sy.ggyp.bean

class MinProCardPath {
    /**
     * URL
     */
    var cardPath: String? = null
    var page: String? = null
    var scene: String? = null
    var picUrl: String? = null
}
