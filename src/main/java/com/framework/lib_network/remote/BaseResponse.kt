package com.framework.lib_network.remote

/**
 * Envelope of every API reply: code 200 with data on success, any other code with msg on failure.
 */
class BaseResponse<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
