/*
 * Lazily creates one IWXAPI, caches it and registers the app id on first creation; it also checks
 * whether the WeChat package is installed. AppContext.init must run before getApi, because
 * creation reads its application and app id.
 */
package app.share

import app.context.AppContext
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatApi {
    private var api: IWXAPI? = null

    fun getCachedApi(): IWXAPI? {
        return api
    }

    fun getApi(): IWXAPI {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(AppContext.application, AppContext.appId, true)
            api?.registerApp(AppContext.appId);
        }
        // setApi(null) clears the cache, so the next getApi call creates and registers a new
        // instance.
        return api!!
    }

    fun setApi(api: IWXAPI?) {
        this.api = api
    }

    /**
     * 获取小程序类型，目前固定返回正式版
     */
    fun getStatus(enableShareTicket: Boolean): Int {
        return WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
    }

    fun isWeChatInstalled(): Boolean {
        return isPackageInstalled("com.tencent.mm")
    }

    private fun isPackageInstalled(packageName: String?): Boolean {
        return try {
            // A missing package makes getApplicationInfo throw, which is mapped to false; a null
            // application also gives false.
            packageName != null &&
                AppContext.application?.packageManager?.getApplicationInfo(packageName, 0) != null
        } catch (e: Exception) {
            false
        }
    }
}
