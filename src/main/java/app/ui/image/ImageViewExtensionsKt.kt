/*
 * Lets an ImageView load images on itself by passing this as the target to ImageLoader, forwarding
 * every argument unchanged. Apart from loadImage, each extension calls the ImageLoader method with
 * the same name, and placeholders default to R.mipmap.ic_default.
 */
package app.ui.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.sy.ggyp.R

/**
 * ImageView 扩展函数
 */
fun ImageView.loadImage(
    url: String?,
    placeholder: Int = R.mipmap.ic_default,
    listener: LoadCallback? = null
) {
    // loadImage maps to loadWithListener, so it gets centerCrop and the optional LoadCallback.
    ImageLoader.loadWithListener(url, this, placeholder, listener)
}

/**
 * 带变换的图片加载
 */
fun ImageView.loadTransformed(
    url: String?,
    transformArg: Int,
    placeholder: Int = R.mipmap.ic_default
) {
    ImageLoader.loadTransformed(url, this, transformArg, placeholder)
}

/**
 * 带变换的图片加载（无占位符）
 */
fun ImageView.loadTransformedNoPlaceholder(
    url: String?,
    transformArg: Int
) {
    ImageLoader.loadTransformedNoPlaceholder(url, this, transformArg)
}

/**
 * 带圆角变换的图片加载
 */
fun ImageView.loadWithTransformation(
    url: String?,
    transformArg: Int,
    placeholder: Int = R.mipmap.ic_default
) {
    ImageLoader.loadWithTransformation(url, this, transformArg, placeholder)
}

/**
 * Drawable 加载
 */
fun ImageView.loadDrawableWithTransformation(
    drawable: Drawable?,
    transformArg: Int,
    placeholder: Int = R.mipmap.ic_default
) {
    ImageLoader.loadDrawableWithTransformation(drawable, this, transformArg, placeholder)
}

/**
 * 带占位符加载
 */
fun ImageView.loadWithPlaceholder(url: String?) {
    // There is no placeholder parameter here, so ImageLoader's default placeholder is always used.
    ImageLoader.loadWithPlaceholder(url, this)
}

/**
 * 带请求选项加载
 */
fun ImageView.loadWithOptions(
    url: String?,
    placeholder: Int = R.mipmap.ic_default
) {
    ImageLoader.loadWithOptions(url, this, placeholder)
}

/**
 * 简单加载
 */
fun ImageView.loadUrl(url: String?) {
    ImageLoader.loadUrl(url, this)
}
