package com.torrerex.njia_lib_video.video.quality

import androidx.annotation.Keep

/**
 * 清晰度Item
 */
@Keep
class QualityItem(var name: String?="", val path: String?="", var isSelect: Boolean?=false,)
