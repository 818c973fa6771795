/*
 * Returns the 32-character lowercase hex MD5 of a string's UTF-8 bytes, or an empty string for
 * null.
 */
package lib.toolkit.common.helper

import java.security.MessageDigest

/**
 * 标识脱敏：MD5 小写十六进制，null 返回空串
 */
object DeviceIdHasher {

    fun hash(value: String?): String {
        value ?: return ""
        return MessageDigest.getInstance("MD5").digest(value.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
