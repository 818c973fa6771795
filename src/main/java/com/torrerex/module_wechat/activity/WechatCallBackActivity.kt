/*
 * Receives results from the WeChat open SDK. onCreate builds an IWXAPI with AppContext.appId,
 * registers it and hands it the launching intent, and onNewIntent hands over later intents the
 * same way. onResp closes the activity and passes any non-null response to the callback held in
 * WeChatShare.
 */
package com.torrerex.module_wechat.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torrerex.module_wechat.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.context.AppContext
import app.share.WeChatShare

open class WechatCallBackActivity : AppCompatActivity(), IWXAPIEventHandler {
    var api: IWXAPI? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wechat_call_back)
        api = WXAPIFactory.createWXAPI(this, AppContext.appId, false)
        api?.registerApp(AppContext.appId)

        try {
            api?.handleIntent(intent, this)
        } catch (    e: Exception) {
           e.printStackTrace()
        }

    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so that later getIntent calls return it instead of the launching
        // intent.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq?) {
        println("----------------------------------->----------->")
    }


    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp?) {
        // finish only schedules the close, so the callback below still runs. A null resp closes
        // the activity without notifying anyone.
        finish()
        println("--------------------------------22222--->----------->")
        resp?.apply {
            val callback = WeChatShare.callback
            callback?.result(this)
        }
    }
}
