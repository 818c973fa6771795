/*
 * Wraps Glide for image loading: each public method starts a request with Glide.with, sets the
 * model plus any placeholder, crop, size or transform, and sends the result either to an ImageView
 * or, for loadBitmap, to a callback target. The two private classes turn Glide's callbacks into
 * calls on BitmapCallback and LoadCallback, so callers never deal with Glide's listener types.
 */
package app.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.sy.ggyp.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Glide 图片加载工具类
 */
object ImageLoader {

    /**
     * 加载 URL 获取 Bitmap
     */
    fun loadBitmap(context: Context, url: String?, callback: BitmapCallback? = null) {
        // The request is bound to the given context. BitmapTarget only handles success, so a
        // failed load never reaches the callback, and a null callback means the bitmap is decoded
        // but dropped.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(BitmapTarget(callback))
    }

    /**
     * Bitmap 目标，带回调
     */
    private class BitmapTarget(private val callback: BitmapCallback?) : SimpleTarget<Bitmap>() {
        /**
         * The transition argument is ignored; the bitmap is handed over as is.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback?.onBitmapLoaded(resource)
        }
    }

    /**
     * 带监听器加载图片
     */
    fun loadWithListener(
        url: String?,
        target: ImageView,
        placeholder: Int = R.mipmap.ic_default,
        listener: LoadCallback? = null
    ) {
        // Every request here is center-cropped and shows the placeholder until the image arrives.
        val builder = Glide.with(target)
            .load(url)
            .centerCrop()
            .placeholder(placeholder)

        // The LoadListener wrapper is added only when a callback is given, so the plain path
        // registers no listener.
        if (listener != null) {
            builder.listener(LoadListener(listener)).into(target)
        } else {
            builder.into(target)
        }
    }

    /**
     * 带图片变换加载图片
     */
    fun loadTransformed(
        url: String?,
        target: ImageView,
        transformArg: Int,
        placeholder: Int = R.mipmap.ic_default
    ) {
        // bitmapTransform replaces Glide's default transformations with
        // IntTransform(transformArg), and the placeholder is set on the same RequestOptions.
        Glide.with(target)
            .load(url)
            .apply(RequestOptions.bitmapTransform(IntTransform(transformArg)).placeholder(placeholder))
            .into(target)
    }

    /**
     * 带自定义变换加载图片（无占位符）
     */
    fun loadTransformedNoPlaceholder(
        url: String?,
        target: ImageView,
        transformArg: Int
    ) {
        // Same as loadTransformed but sets no placeholder.
        Glide.with(target)
            .load(url)
            .apply(RequestOptions.bitmapTransform(IntTransform(transformArg)))
            .into(target)
    }

    /**
     * 带圆角变换和占位符加载图片
     */
    fun loadWithTransformation(
        url: String?,
        target: ImageView,
        transformArg: Int,
        placeholder: Int = R.mipmap.ic_default
    ) {
        // transformArg is the corner radius in pixels, e.g. 16 rounds each corner by 16 px;
        // Glide's RoundedCorners rejects a radius of 0 or less.
        Glide.with(target)
            .load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(transformArg)).placeholder(placeholder))
            .into(target)
    }

    /**
     * 带变换加载 Drawable
     */
    fun loadDrawableWithTransformation(
        drawable: Drawable?,
        target: ImageView,
        transformArg: Int,
        placeholder: Int = R.mipmap.ic_default
    ) {
        // A Drawable model goes through the same RoundedCorners transform and placeholder as the URL loads.
        Glide.with(target)
            .load(drawable)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(transformArg)).placeholder(placeholder))
            .into(target)
    }

    /**
     * 带占位符加载图片
     */
    fun loadWithPlaceholder(
        url: String?,
        target: ImageView,
        placeholder: Int = R.mipmap.ic_default
    ) {
        // Only a placeholder is set, with no crop or transform applied.
        Glide.with(target)
            .load(url)
            .placeholder(placeholder)
            .into(target)
    }

    /**
     * 带请求选项加载图片
     */
    fun loadWithOptions(
        url: String?,
        target: ImageView,
        placeholder: Int = R.mipmap.ic_default
    ) {
        // SIZE_ORIGINAL for both sides decodes the image at its source dimensions instead of
        // downsampling it to the view's size, so large images cost more memory.
        Glide.with(target)
            .load(url)
            .apply(
                RequestOptions()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .placeholder(placeholder)
            )
            .into(target)
    }

    /**
     * 简单加载图片
     */
    fun loadUrl(url: String?, target: ImageView) {
        // No options at all, so Glide's defaults apply and no placeholder is shown.
        Glide.with(target)
            .load(url)
            .into(target)
    }

    /**
     * 请求监听器实现
     */
    private class LoadListener(private val callback: LoadCallback) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // onFailure gets no exception or model, only the fact that loading failed.
            callback.onFailure()
            // Returning false leaves Glide's normal failure handling for the target in place.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Fires before the drawable is shown, for each ready resource.
            callback.onSuccess()
            // Returning false lets Glide still set the drawable on the view; true would skip it.
            return false
        }
    }
}
