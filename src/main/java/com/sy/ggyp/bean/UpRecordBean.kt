package com.sy.ggyp.bean

class UpRecordBean {
    var id: String? = null
    var groupName: String? = null
    var createTime: Long? = null
    var assistSellCode: String? = null
    /**
     * The codes skip 6, so a 6 or a null matches no listed status.
     */
    var auditStatus: Int? = null   //0 待审核 1 审核通过 2 驳回 3结束小组 4分组禁用 5关闭游戏 7人工审核
    var auditMemo: String? = null
}
