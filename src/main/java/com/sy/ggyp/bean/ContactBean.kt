/*
 * Contact with read-only WeChat details; only headPic can be reassigned.
 */
package com.sy.ggyp.bean

/**
 * 长期联盟
 */
class ContactBean {
    val contactsName: String? = null
    val contactsWxCode: String? = null
    val contactsWxImg: String? = null
    var headPic: String? = null
}
