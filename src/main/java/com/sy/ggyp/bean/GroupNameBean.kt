/*
 * Carries only a nullable nickname, with no other fields or logic.
 */
package com.sy.ggyp.bean

class GroupNameBean {
    /**
     * 昵称
     */
    var nickname: String? = null
}
