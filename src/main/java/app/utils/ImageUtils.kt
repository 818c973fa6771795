package app.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.min

/**
 * 微信分享用的缩略图：WXMediaMessage.thumbData 有大小上限，超出微信不认
 */
object ImageUtils {

    /** 小程序封面上限 128KB */
    private const val COVER_LIMIT = 128 * 1024

    /** 普通缩略图上限 32KB */
    private const val THUMB_LIMIT = 32 * 1024

    /** 缩略图最长边 */
    private const val THUMB_SIZE = 150

    /**
     * 小程序封面：JPEG 逐步降质量直到不超过 128KB，recycle 为 true 时压完回收原图
     */
    fun compressBitmap(bitmap: Bitmap, recycle: Boolean): ByteArray =
        compress(bitmap, COVER_LIMIT).also { if (recycle) bitmap.recycle() }

    /**
     * 图片分享的缩略图：最长边缩到 150px 再压到 32KB 以内，原图不回收
     */
    fun getShareThumbnail(bitmap: Bitmap): ByteArray {
        val scale = min(1f, THUMB_SIZE.toFloat() / max(bitmap.width, bitmap.height))
        return compressScaled(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), THUMB_LIMIT)
    }

    private fun compress(bitmap: Bitmap, limit: Int): ByteArray {
        val out = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        while (out.size() > limit && quality > 10) {
            quality -= 10
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        if (out.size() > limit) {
            val ratio = Math.sqrt(limit.toDouble() / out.size())
            return compressScaled(bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), limit)
        }
        return out.toByteArray()
    }

    /** Compresses a copy scaled to at least 1x1 pixels; the copy is recycled, the bitmap passed in is not. */
    private fun compressScaled(bitmap: Bitmap, width: Int, height: Int, limit: Int): ByteArray {
        val scaled = Bitmap.createScaledBitmap(bitmap, max(1, width), max(1, height), true)
        return compress(scaled, limit).also { if (scaled !== bitmap) scaled.recycle() }
    }
}
