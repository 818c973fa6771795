/*
 * Wraps a nullable GroupPageBean lambda as a function object and forwards each value, null
 * included, to suucessBlock.
 */
package com.sy.ggyp.function.rc_detail.view_model

import com.sy.ggyp.bean.GroupPageBean

internal class GroupPageCallback(private val suucessBlock: (GroupPageBean?) -> Unit) : (GroupPageBean?) -> Unit {
    override fun invoke(p1: GroupPageBean?) {
        suucessBlock(p1)
    }
}
