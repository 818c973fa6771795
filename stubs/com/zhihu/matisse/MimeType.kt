// Stand-in for Matisse (com.zhihu.matisse, not served): the kinds of files a picker offers.
package com.zhihu.matisse

enum class MimeType {
    JPEG, PNG, GIF, BMP, WEBP;

    companion object {
        @JvmStatic
        fun ofImage(): Set<MimeType> = setOf(JPEG, PNG, GIF, BMP, WEBP)
    }
}
