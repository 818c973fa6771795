/*
 * Holds one participating user's id, avatar, nickname and activity title. GoodDetailBean uses it
 * for userList and validUserList.
 */
package com.sy.ggyp.bean

class GroupUserBean {
    var id: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var activityTitle: String? = null
}
