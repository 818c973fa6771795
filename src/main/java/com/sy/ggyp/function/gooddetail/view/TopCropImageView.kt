package com.sy.ggyp.function.gooddetail.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Scales the image to the view's width and shows it from the top; what doesn't fit is cut off at
 * the bottom.
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean =
        super.setFrame(l, t, r, b).also { cropFromTop() }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        cropFromTop()
    }

    private fun cropFromTop() {
        val d = drawable ?: return
        if (width == 0 || d.intrinsicWidth <= 0) return
        val scale = width.toFloat() / d.intrinsicWidth
        imageMatrix = Matrix().apply { setScale(scale, scale) }
    }
}
