/*
 * Declares a second activity that inherits everything from WechatCallBackActivity.
 */
package com.sy.ggyp.wxapi

import com.torrerex.module_wechat.activity.WechatCallBackActivity

class WXPayEntryActivity : WechatCallBackActivity()
