/*
 * Wraps the VIP purchase requests. Each method builds a parameter map, calls apiService and
 * subscribes with an ApiObservable whose callbacks forward the parsed bean to the caller's success
 * lambda. Most requests show loading on start and hide it on end; reqUserInfo does not.
 * calcuateAmount chains into reqCreateOrder, so one call first prices the level and then creates
 * the order. Because apiService is called through a safe call, a null service skips the request
 * and no callback fires.
 */
package com.sy.ggyp.function.vip.viewmodel

import app.user.UserManager
import app.response.ApiObservable
import app.response.onEnd
import app.response.onStart
import app.response.onSuccess
import app.response.subscribeIoMain
import com.sy.ggyp.base.BaseVMViewModel
import com.sy.ggyp.bean.PayInfoBean
import com.sy.ggyp.bean.UserBean
import com.sy.ggyp.bean.VipBean

class VipViewModel : BaseVMViewModel(){
     /**
      * The caller never sees the calculated amount. success receives only the result of the
      * follow-up order creation.
      */
     fun calcuateAmount(vipLevel:Int,success: (payInfo: PayInfoBean?) -> Unit){
         val params = mutableMapOf<String, Any?>().apply {
             put("level",vipLevel)
         }
         apiService?.calculateOrderAmount(
             params
         )
             ?.subscribeIoMain(
                 ApiObservable<PayInfoBean>()
                     .onStart {
                         showLoading()
                     }
                     .onSuccess {
                         // The calculated amount is used to create the order
                         reqCreateOrder(it?.orderAmount, vipLevel){
                             success(it)
                         }
                     }
                     .onEnd {
                         hideLoading()
                     }
             )
     }

    fun reqCreateOrder(orderAmount:Long?,vipLevel:Int,success: (payInfo: PayInfoBean?) -> Unit){
        val params = mutableMapOf<String, Any?>().apply {
            put("level",vipLevel)
            // orderAmount is put into the map even when null, so the key is always present.
            put("orderAmount",orderAmount)
        }

        apiService?.createOrder(
            params
        )
            ?.subscribeIoMain(
                ApiObservable<PayInfoBean>()
                    .onStart {
                        showLoading()
                    }
                    .onSuccess {
                        success(it)
                    }
                    .onEnd {
                        hideLoading()
                    }
            )
    }

    fun reqPay(orderNo:String?,success: (payInfo: PayInfoBean?) -> Unit){
        val params = mutableMapOf<String, Any?>().apply {
            put("orderNo",orderNo)
        }

        apiService?.unifiedOrder(
            params
        )
            ?.subscribeIoMain(
                ApiObservable<PayInfoBean>()
                    .onStart {
                        showLoading()
                    }
                    .onSuccess {
                        success(it)
                    }
                    .onEnd {
                        // success is also called with null here. A caller that already got a
                        // result may therefore get a second, null call, and must treat null as a
                        // possible end signal.
                        success(null)
                        hideLoading()
                    }
            )
    }

    fun reqUserInfo(success: (user: UserBean?) -> Unit){
        // Without a stored token, no request is made and success is never called.
        if(UserManager.getUserBean().token.isNullOrEmpty()){
            return
        }
        val params = mutableMapOf<String, Any?>().apply {

        }
        apiService?.getUserInfo(
            params
        )
            ?.subscribeIoMain(
                ApiObservable<UserBean>()
                    .onSuccess {
                        // The user is saved before success runs, so the callback can read the
                        // fresh data through UserManager.
                        UserManager.saveUser(it)
                        success(it)
                    }
                    .onEnd {

                    }
            )
    }

    fun reqVipInfo(success: (vip: VipBean?) -> Unit){
        val params = mutableMapOf<String, Any?>().apply {

        }

        // The request sends an empty parameter map, so the price returned depends only on the
        // server side.
        apiService?.getVipPrice(
            params
        )
            ?.subscribeIoMain(
                ApiObservable<VipBean>()
                    .onStart {
                        showLoading()
                    }
                    .onSuccess {
                        success(it)
                    }
                    .onEnd {
                        hideLoading()
                    }
            )
    }

}
