/*
 * A Glide bitmap transformation that center-crops to the target size, then rounds the corners by a
 * fixed radius.
 */
package app.ui.image

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 居中裁剪后切圆角，radius 为圆角半径（px），0 时只裁剪不切圆角
 */
class IntTransform(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return if (radius > 0) TransformationUtils.roundedCorners(pool, cropped, radius) else cropped
    }

    /**
     * The radius is part of the key, so results for different radii are cached apart; radius 8
     * writes app.ui.image.IntTransform8.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("app.ui.image.IntTransform$radius".toByteArray())
    }

    /**
     * Equality and hash depend on radius alone, matching the disk cache key, so Glide's memory
     * cache reuses results for equal radii.
     */
    override fun equals(other: Any?): Boolean = other is IntTransform && other.radius == radius

    override fun hashCode(): Int = "app.ui.image.IntTransform".hashCode() * 31 + radius
}
