package com.framework.lib_network.remote

/**
 * One page of a list. endPage is true on the last page; the rank times mark the ranking round and
 * newAddNum counts the entries new in it.
 */
class ListData<T> {
    var list: List<T>? = null
    var endPage: Boolean? = null
    var rankCreatTime: Long? = null
    var rankCreatedTime: Long? = null
    var newAddNum: Long? = null
}
