package com.torrerex.njia_lib_video.video.quality

/**
 * Single-method callback that receives one QualityItem.
 */
interface OnQualityClickListener {
    fun onQualityClick(qualityItem: QualityItem)
}
