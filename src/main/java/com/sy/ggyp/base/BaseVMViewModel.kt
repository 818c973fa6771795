package com.sy.ggyp.base

import app.network.ApiService
import app.request.ApiClient
import com.sy.module_common_base.base.BaseViewModel

open class BaseVMViewModel : BaseViewModel() {
    // 获取 ApiService 对象，每次都读 ApiClient 当前的服务
    @get:JvmName("apiService")
    val apiService: ApiService? get() = ApiClient.getInstance().service as? ApiService

    fun getApiService(): ApiService? = apiService

    /**
     * 显示loading
     * @param message loading的消息内容
     */
    fun showLoading(message:String?=null){
        // postValue allows calling from a background thread; hideLoading posts HIDE_PROGRESS as the
        // matching signal.
        baseCallBack.postValue(Pair(SHOW_PROGRESS,message))
    }

    /**
     * 隐藏loading
     */
    fun hideLoading(){
        baseCallBack.postValue(Pair(HIDE_PROGRESS,null))
    }

}
