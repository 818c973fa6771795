/*
 * Supplies the fixed list of server environments shown on the debug screen: five 测试 entries, then
 * five 开发 entries, then one 正式 entry, in that display order.
 */
package com.sy.ggyp.function.debug_setting

import com.sy.ggyp.base.BaseVMViewModel

class DebugSettingViewModel : BaseVMViewModel() {
    /**
     * Builds a new mutable list on each call, and DebugRootActivity hands it straight to the
     * adapter's setNewInstance.
     */
    fun getRootPathList(): MutableList<DebugRootPathBean> {
       // Renaming the 正式 entry would make DebugRootAdapter store the debug flag as true for it,
       // because the adapter compares rootName with that exact text.
       return mutableListOf<DebugRootPathBean>(
            DebugRootPathBean(
                rootName = "测试1",
                rootPath = "http://test-api.example/test1/app/"
            ),DebugRootPathBean(
                rootName = "测试2",
                rootPath = "http://test-api.example/test2/app/"
            ),
           DebugRootPathBean(
                rootName = "测试3",
                rootPath = "http://test-api.example/test3/app/"
            ),DebugRootPathBean(
                rootName = "测试4",
                rootPath = "http://test-api.example/test4/app/"
            ),
            DebugRootPathBean(
                rootName = "测试5",
                rootPath = "http://test-api.example/test5/app/"
            ),DebugRootPathBean(
                rootName = "开发1",
                rootPath = "http://dev-api.example/dev1/app/"
            ),DebugRootPathBean(
                rootName = "开发2",
                rootPath = "http://dev-api.example/dev2/app/"
            ),DebugRootPathBean(
                rootName = "开发3",
                rootPath = "http://dev-api.example/dev3/app/"
            ),DebugRootPathBean(
                rootName = "开发4",
                rootPath = "http://dev-api.example/dev4/app/"
            ),DebugRootPathBean(
                rootName = "开发5",
                rootPath = "http://dev-api.example/dev5/app/"
            ),DebugRootPathBean(
                rootName = "正式",
                rootPath = "https://api.example/app/"
            )
        )

    }
}
