/*
 * Wraps three API calls that the screens trigger: switching the subscription message on or off,
 * fetching the logged-in user and fetching the app config. Each call goes through getApiService
 * and subscribeMain. The user and config results are stored in UserManager and ConfigStore before
 * the caller's callback runs.
 */
package com.sy.ggyp.function.main.viewmodel

import app.response.onEnd
import app.response.onSuccess
import app.response.subscribeMain
import app.util.ConfigStore
import app.user.UserManager
import com.sy.ggyp.base.BaseVMViewModel
import com.sy.ggyp.bean.ConfigBean
import com.sy.ggyp.bean.UserBean

class MainViewModel : BaseVMViewModel() {
    fun reqOffOnSub(selected: Boolean, success: () -> Unit) {
        mutableMapOf<String, Any>().run {
            put("code", "SUBSCRIBE_SWITCH")
            put("messageSwitch", selected)
            // the request is sent with the entries above
            this
        }.let {
            getApiService()?.switchSubscriptionMsg(it)?.subscribeMain {
                onSuccess {
                    success()
                }
            }
        }
    }

    fun reqUserInfo(success: (e: UserBean?) -> Unit, endReq: () -> Unit) {
        // With no token nothing is sent and neither callback runs, so callers waiting on endReq
        // get no call.
        if (UserManager.getUserBean().token.isNullOrEmpty()) {
            return
        } else {
            getApiService()?.getUserInfo(mutableMapOf<String, Any>())?.subscribeMain {
                onSuccess {
                    UserManager.saveUser(it)
                    success(it)
                }.onEnd { endReq() }
            }
        }
    }

    fun requestConfigData(success: (ConfigBean) -> Unit) {
        getApiService()?.getAppConfig()?.subscribeMain {
            onSuccess {
                // A null config is dropped, so nothing is saved and success is not called.
                if (null != it) {
                    ConfigStore.saveConfig(it)
                    success(it)
                }
            }
        }
    }
}
