/*
 * Turns a quality code into a display label taken from string resources; QualityAdapter uses it to
 * label every row.
 */
package com.torrerex.njia_lib_video.video.quality

import android.content.Context
import com.torrerex.njia_lib_video.R

class QualityLanguage {
    companion object {
        /**
         * Codes are compared exactly and case-sensitively. Any code outside the listed nine, such
         * as a lowercase "hd", falls through to the same resource as "OD". Each branch assigns a
         * resource string, so the method always returns a label and never fails on an unknown
         * code.
         */
        fun getLanguage(context: Context, quality: String): String {
            var language: String?
            if (quality == "FD") {
                language = context.getString(R.string.alivc_fd_definition)
            } else if (quality == "LD") {
                language = context.getString(R.string.alivc_ld_definition)
            } else if (quality == "SD") {
                language = context.getString(R.string.alivc_sd_definition)
            } else if (quality == "HD") {
                language = context.getString(R.string.alivc_hd_definition)
            } else if (quality == "2K") {
                language = context.getString(R.string.alivc_k2_definition)
            } else if (quality == "4K") {
                language = context.getString(R.string.alivc_k4_definition)
            } else if (quality == "SQ") {
                language = context.getString(R.string.alivc_sq_definition)
            } else if (quality == "HQ") {
                language = context.getString(R.string.alivc_hq_definition)
            } else if ("OD" == quality) {
                language = context.getString(R.string.alivc_od_definition)
            } else {
                language = context.getString(R.string.alivc_od_definition)
            }
            return language
        }
    }
}
