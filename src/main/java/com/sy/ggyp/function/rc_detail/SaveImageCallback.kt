/*
 * Receives image save results as a four-argument function, so its single instance can be passed
 * directly to ImageSaver.saveImages. Only a successful save shows a toast; failures pass silently.
 */
package com.sy.ggyp.function.rc_detail

import app.util.ToastUtil

/**
 * 单例模式
 * 图片保存结果回调，保存成功时提示
 */
class SaveImageCallback private constructor() : Function4<Boolean, ArrayList<String>, ArrayList<String>?, Int,
        Unit>{

    fun showSaveSuccess(success: Boolean, downSuccessAbsolutePath: ArrayList<String>,
                        errorImagePaths: ArrayList<String>?, actionCode: Int){
        if (success){
            ToastUtil.instance.show("图片已经保存")
        }
    }



    companion object {
        val instance = SaveImageCallback()
    }

    override fun invoke(
        p1: Boolean,
        p2: ArrayList<String>,
        p3: ArrayList<String>?,
        p4: Int
    ) {
        showSaveSuccess(p1,p2,p3,p4)
    }
}
