/*
 * Kept mutable user profile: identity, contact, login token and its expiry, binding flags, audit
 * state and team counts; every field is nullable and starts null, so readers must handle missing
 * values.
 */
package com.sy.ggyp.bean

import androidx.annotation.Keep

@Keep
class UserBean {
    var id: String? = null
    var gender: String? = null
    var headPic: String? = null
    var introduction: String? = null
    var nickname: String? = null
    /**
     * Integer code without a stated meaning here; same name and type as PreParams.credentialsType.
     */
    var credentialsType: Int? = null
    var userLevel: Int? = null//0 普通用户  1 vip普通会员  2 vip会员
    var teamNum: Long? = null//自己创建的团队数量
    var mobile: String? = null
    var mobileArea: String? = null
    var token: String? = null
    var openId: String? = null//判断微信是否登录
    var expireTime: Long? = null//token过期时间
    var firstRegister: Boolean? = null//是否第一次注册
    var auditStatus: Int? = null//1 审核通过 0 待审核 2 拒绝
    var defaultHeadGrant: Boolean? = null//是否取消展示头像了
    var unionId: String? = null
    var headGrant: Boolean? = null
    var subscribe: Boolean? = null
    var inviterGgCode: String? = null//S码
    var ggCode: String? = null//G码
    var bindMobile: Boolean? = null//是否绑定手机号
    var bindWechat: Boolean? = null//是否绑定微信号
    var teamBindNum: Long? = null//团队绑定的用户数量
}
