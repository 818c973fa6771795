/*
 * Holds the app configuration and derives the upgrade prompt from it. getVersionCode turns version
 * names into integer codes, which are compared with 132. A version cached in MMKV can silence a
 * repeated suggestion, and the nested bean supplies mini-program paths.
 */
package com.sy.ggyp.bean

import core.storage.CacheManager

import kotlin.math.pow

const val LAST_SUGGEST_UPGRADE_KEY = "LAST_SUGGEST_UPGRADE_KEY"

class ConfigBean {
    var minimumVersion: String? = null
    var latestVersion: String? = null
    var auditingVersion: String? = null
    var downloadUrl: String? = null
    var updateContent: String? = null
    var jumpMiniAppUrl: JumpMiniAppUrlBean? = null
    var wxUsername: String? = null
    var miniPath: String? = ""
    var miniId: String? = ""
    var showMobileLogin: Boolean? = false

    // 132 is the installed app's version code
    val upgradeType: UpgradeType
        get() {
            val minimumVersionCode = getVersionCode(minimumVersion)
            val latestVersionCode = getVersionCode(latestVersion)
            // FORCE is checked first, so a minimum above 132 wins even when the suggestion was
            // dismissed; null versions count as 0 and give NONE.
            return when {
                132 < (minimumVersionCode ?: 0) -> UpgradeType.FORCE
                latestVersionCode ?: 0 > 132 -> {
                    val lastLocalVersion = CacheManager.getMmkv()?.decodeString(LAST_SUGGEST_UPGRADE_KEY)
                    // The cached value is decoded with Gson as a JSON string; when nothing is
                    // cached, localVersion stays null and the result is SUGGEST.
                    val localVersion = CacheManager.getGson().takeIf {lastLocalVersion.isNullOrEmpty().not()}?.fromJson(lastLocalVersion, String::class.java)
                    if (localVersion == latestVersion) {
                        UpgradeType.NONE
                    }else {
                        UpgradeType.SUGGEST
                    }
                }
                else -> UpgradeType.NONE
            }
        }

    /**
     * Each getter falls back to a fixed path when its field is null or empty, and otherwise
     * appends ?platform=android to the field.
     */
    class JumpMiniAppUrlBean {
        var myPublishedDemand: String? = null
            get() {
                return if (field.isNullOrEmpty()) "/bridgePackage/pages/list/index?platform=android" else "$field?platform=android"
            }

        var authentication: String? = null
            get() {
                return if (field.isNullOrEmpty()) "/minePackage/pages/role/index?platform=android" else "$field?platform=android"
            }

        var mine: String? = null
            get() {
                return if (field.isNullOrEmpty()) "/pages/mine/index?platform=android" else "$field?platform=android"
            }

        var inviteFriends: String? = null
            get() {
                return if (field.isNullOrEmpty()) "/minePackage/pages/invite/index?platform=android" else "$field?platform=android"
            }

        var newcomerTutorial: String? = null
            get() {
                return if (field.isNullOrEmpty()) "/minePackage/pages/noviceTutorial/index?platform=android" else "$field?platform=android"
            }
    }

    companion object {
        fun getVersionCode(versionName: String?): Int? {
            // Segments are weighted by powers of ten from the right: "1.3.2" gives 2 + 30 + 100 =
            // 132. A null name gives null, and a non-numeric segment makes toInt throw.
            return versionName?.split(".")?.reversed()?.mapIndexed { index, value ->
                value.toInt()*10f.pow(index)
            }?.sum()?.toInt()
        }
    }
}
