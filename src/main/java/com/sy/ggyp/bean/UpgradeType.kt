package com.sy.ggyp.bean

/**
 * Ordinals follow NONE, FORCE, SUGGEST; reordering changes ordinal values and comparisons.
 */
enum class UpgradeType {
    NONE, //已经是最新版本
    FORCE,//强制更新
    SUGGEST//建议下载更新
}
