/*
 * Contact card data: name, WeChat code and image, plus credential type.
 */
package com.sy.ggyp.bean

class CardInfoBean {
    var contactsName: String? = null
    var contactsWxCode: String? = null
    var contactsWxImg: String? = null
    var credentialsType: Int? = null
}
