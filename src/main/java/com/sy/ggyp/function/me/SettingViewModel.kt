/*
 * Supplies the fixed list of rows for the settings screen.
 */
package com.sy.ggyp.function.me

import com.sy.ggyp.base.BaseVMViewModel

class SettingViewModel : BaseVMViewModel() {


    /**
     * Each call returns a new list of types 1 to 3 in that order. rightText keeps its empty
     * default, so no right text is shown.
     */
    fun geDataList(): MutableList<SettingBean> {
        val dataList: MutableList<SettingBean> = mutableListOf()
        dataList.add(SettingBean(1, "用户协议"))
        dataList.add(SettingBean(2, "隐私协议"))
        dataList.add(SettingBean(3, "注销账户"))

        return dataList
    }


}
