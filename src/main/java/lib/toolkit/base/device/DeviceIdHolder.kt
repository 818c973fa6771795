/*
 * Returns one random UUID per installation, cached in memory after the first call and persisted
 * through MMKV.
 */
package lib.toolkit.base.device

import core.storage.CacheManager
import java.util.UUID

/**
 * 设备标识：安装后第一次取时生成，存在 MMKV，之后一直不变
 */
object DeviceIdHolder {

    private const val KEY_DEVICE_ID = "device_id"

    private var deviceId: String? = null

    @Synchronized
    fun getDeviceId(): String {
        deviceId?.let { return it }
        val mmkv = CacheManager.getMmkv()
        var id = mmkv?.decodeString(KEY_DEVICE_ID)
        // When MMKV is unavailable, the new id lives only in memory for this process.
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
            mmkv?.encode(KEY_DEVICE_ID, id)
        }
        deviceId = id
        return id
    }
}
