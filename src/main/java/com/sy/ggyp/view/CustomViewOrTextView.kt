/*
 * A text view that draws its own GradientDrawable background from corner radii, padding, stroke, a
 * solid or gradient colour, and gradient type. Values come from XML attributes in init, which then
 * builds the background once. The chained setters only store new values, so callers must call
 * shapeDrawable afterwards to see them. Colour fields hold colour resource ids, not colour ints,
 * and 0 means unset in every check.
 */
package com.sy.ggyp.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sy.ggyp.R

class CustomViewOrTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * A nonzero uniform radius in pixels overrides the four per-corner radii.
     */
    var bgRadius = 0
    var bgTopLeftRadius = 0
    var bgTopRightRadius = 0
    var bgBottomLeftRadius = 0
    var bgBottomRightRadius = 0

    /**
     * A nonzero uniform padding overrides the four per-side values; padding is applied only on API
     * 29 and above.
     */
    var bgPadding = 0
    var bgTopPadding = 0
    var bgLeftPadding = 0
    var bgBottomPadding = 0
    var bgRightPadding = 0

    var strokeWidth = 0
    var strokeColor = 0


    var shapeType = -1
    var bgColor = 0
    var gradientStartColor = 0
    var gradientEndColor = 0
    /**
     * When set, this takes precedence over gradientOrientation, which is an index for
     * getOrientation and defaults to 3 (LEFT_RIGHT).
     */
    var gradientOrientationEnum: GradientDrawable.Orientation? = null
    var gradientOrientation = 3
    /**
     * -1 leaves the drawable's gradient type unchanged; any other value is written to it by
     * shapeDrawable.
     */
    var gradientType = -1

    var drawable: GradientDrawable? = null


    /**
     * Selects a gradient by clearing bgColor, because a nonzero bgColor wins over the gradient in
     * shapeDrawable. Colours are resource ids, and null arguments throw at the !! unwrap.
     */
    fun setGradientColor(
        gradientStartColor: Int? = 0,
        gradientEndColor: Int? = 0,
        gradientDrawableOrientation: GradientDrawable.Orientation? = GradientDrawable.Orientation.LEFT_RIGHT
    ): CustomViewOrTextView {
        this.bgColor = 0
        this.gradientStartColor = gradientStartColor!!
        this.gradientEndColor = gradientEndColor!!
        this.gradientOrientationEnum = gradientDrawableOrientation!!
        return this
    }

    /**
     * Stores padding for the background drawable, not the view's own padding, and needs
     * shapeDrawable to take effect; null per-side arguments throw.
     */
    fun setPadding(
        bgPadding: Int = 0,
        topPadding: Int? = 0,
        leftPadding: Int? = 0,
        bottomPadding: Int? = 0,
        rightPadding: Int? = 0
    ): CustomViewOrTextView {
        this.bgPadding = bgPadding
        this.bgTopPadding = topPadding!!
        this.bgLeftPadding = leftPadding!!
        this.bgBottomPadding = bottomPadding!!
        this.bgRightPadding = rightPadding!!
        return this
    }

    /**
     * Works like setPadding: a nonzero radius replaces the per-corner values, so setRadius(8)
     * rounds all corners by 8 px whatever they hold.
     */
    fun setRadius(
        radius: Int = 0,
        topLeftRadius: Int? = 0,
        topRightRadius: Int? = 0,
        bottomLeftRadius: Int? = 0,
        bottomRightRadius: Int? = 0
    ): CustomViewOrTextView {
        this.bgRadius = radius
        this.bgTopLeftRadius = topLeftRadius!!
        this.bgTopRightRadius = topRightRadius!!
        this.bgBottomLeftRadius = bottomLeftRadius!!
        this.bgBottomRightRadius = bottomRightRadius!!
        return this
    }

    /**
     * The stroke is drawn only when both the width and the colour resource id are nonzero.
     */
    fun setStrokeWidth(
        strokeWidth: Int? = 0,
        strokeColor: Int? = 0
    ): CustomViewOrTextView {
        this.strokeWidth = strokeWidth!!
        this.strokeColor = strokeColor!!
        return this
    }

    /**
     * Applies all stored fields to the drawable and sets it as the background. With isClear false
     * the existing drawable is reused, so properties this call does not rewrite, such as an
     * earlier stroke or colour, stay in place. With isClear true it starts from a fresh
     * GradientDrawable.
     */
    fun shapeDrawable(isClear: Boolean? = false) {
        drawable =
            if (isClear!!) GradientDrawable()
            else drawable ?: GradientDrawable()


        if (bgRadius == 0) {
            // cornerRadii takes an x and a y radius per corner, in the order top-left, top-right,
            // bottom-right, bottom-left, so each value appears twice.
            drawable?.cornerRadii = floatArrayOf(
                bgTopLeftRadius.toFloat(),
                bgTopLeftRadius.toFloat(),
                bgTopRightRadius.toFloat(),
                bgTopRightRadius.toFloat(),
                bgBottomRightRadius.toFloat(),
                bgBottomRightRadius.toFloat(),
                bgBottomLeftRadius.toFloat(),
                bgBottomLeftRadius.toFloat()
            )
        } else {
            drawable?.cornerRadius = bgRadius.toFloat()
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (bgPadding == 0) {
                drawable?.setPadding(bgLeftPadding, bgTopPadding, bgRightPadding, bgBottomPadding)
            } else {
                drawable?.setPadding(bgPadding, bgPadding, bgPadding, bgPadding)
            }
        }

        if (strokeWidth != 0 && strokeColor != 0)
            drawable?.setStroke(strokeWidth, context.resources.getColor(strokeColor))

        // A solid colour wins; the gradient applies only when bgColor is 0 and both gradient ids
        // are nonzero. Example: with bgColor 0, both ids set, a null orientation enum and
        // gradientOrientation 6, the result is a TOP_BOTTOM gradient.
        if (bgColor != 0)
            drawable?.setColor(context.resources.getColor(bgColor))
        else if (gradientStartColor != 0 && gradientEndColor != 0
        ) {
            val colors =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intArrayOf(
                        context.getColor(gradientStartColor),
                        context.getColor(gradientEndColor)
                    )
                } else {
                    intArrayOf(
                        context.resources.getColor(gradientStartColor),
                        context.resources.getColor(gradientEndColor)
                    )
                }

            drawable?.colors = colors
            drawable?.orientation = gradientOrientationEnum ?: getOrientation(gradientOrientation)
            drawable?.mutate()
            if (gradientType != -1) {
                drawable?.gradientType = GradientDrawable.LINEAR_GRADIENT
            }
        }
        // Runs whether or not a gradient was set, so a gradientType from XML is also applied to
        // solid backgrounds.
        if (gradientType != -1) {
            drawable?.gradientType = gradientType
        }



        background = drawable
    }

    /**
     * Maps 0 to 7 to the orientations in alphabetical order of their names; any other value falls
     * back to LEFT_RIGHT.
     */
    fun getOrientation(gradientOrientation: Int): GradientDrawable.Orientation {
        val orientation: GradientDrawable.Orientation = when (gradientOrientation) {
            0 -> GradientDrawable.Orientation.BL_TR
            1 -> GradientDrawable.Orientation.BOTTOM_TOP
            2 -> GradientDrawable.Orientation.BR_TL
            3 -> GradientDrawable.Orientation.LEFT_RIGHT
            4 -> GradientDrawable.Orientation.RIGHT_LEFT
            5 -> GradientDrawable.Orientation.TL_BR
            6 -> GradientDrawable.Orientation.TOP_BOTTOM
            7 -> GradientDrawable.Orientation.TR_BL
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        return orientation
    }

    /**
     * Runs after the property initialisers above, so attribute values replace their defaults, and
     * missing attributes give the same defaults again.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomViewOrTextView)

        bgRadius = typedArray.getDimensionPixelSize(R.styleable.CustomViewOrTextView_bgRadius, 0)

        bgTopLeftRadius = typedArray.getDimensionPixelSize(R.styleable.CustomViewOrTextView_bgTopLeftRadius, 0)
        bgTopRightRadius = typedArray.getDimensionPixelSize(R.styleable.CustomViewOrTextView_bgTopRightRadius, 0)
        bgBottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.CustomViewOrTextView_bgBottomLeftRadius, 0)
        bgBottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.CustomViewOrTextView_bgBottomRightRadius, 0)

        bgPadding = typedArray.getDimensionPixelSize(R.styleable.CustomViewOrTextView_bgPadding, 0)
        bgTopPadding = typedArray.getDimensionPixelSize(R.styleable.CustomViewOrTextView_bgTopPadding, 0)
        bgLeftPadding = typedArray.getDimensionPixelSize(R.styleable.CustomViewOrTextView_bgLeftPadding, 0)
        bgBottomPadding = typedArray.getDimensionPixelSize(R.styleable.CustomViewOrTextView_bgBottomPadding, 0)
        bgRightPadding = typedArray.getDimensionPixelSize(R.styleable.CustomViewOrTextView_bgRightPadding, 0)

        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.CustomViewOrTextView_strokeWidth, 0)
        strokeColor = typedArray.getResourceId(R.styleable.CustomViewOrTextView_strokeColor, 0)

        bgColor = typedArray.getResourceId(R.styleable.CustomViewOrTextView_bgColor, 0)
        gradientStartColor = typedArray.getResourceId(R.styleable.CustomViewOrTextView_gradientStartColor, 0)
        gradientEndColor = typedArray.getResourceId(R.styleable.CustomViewOrTextView_gradientEndColor, 0)
        gradientOrientation = typedArray.getInteger(R.styleable.CustomViewOrTextView_gradientOrientation, 3)
        gradientType = typedArray.getInteger(R.styleable.CustomViewOrTextView_gradientType, -1)
        shapeType = typedArray.getInteger(R.styleable.CustomViewOrTextView_shapeType, -1)
        // Recycled before shapeDrawable, since every value it holds has already been copied into
        // fields.
        typedArray.recycle()

        shapeDrawable()

    }
}
