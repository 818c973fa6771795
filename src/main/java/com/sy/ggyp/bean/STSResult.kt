package com.sy.ggyp.bean

/**
 * A short-lived upload credential: files go to endpoint + bucketName + "/" + key, sent with the
 * security token.
 */
class STSResult {
    var endpoint: String? = null
    var bucketName: String? = null
    var securityToken: String? = null
}
