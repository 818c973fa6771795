/*
 * ImageSpan that adds left and right padding around its drawable and centres it vertically on the
 * text line. getSize widens the span's width by both paddings. draw shifts the drawable right by
 * the left padding only, so the right padding stays as blank space after it.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class PaddedImageSpan extends ImageSpan {
    /**
     * The weak reference lets the drawable be collected; getCachedDrawable rebuilds it from
     * getDrawable whenever the reference is empty.
     */
    public WeakReference<Drawable> cachedDrawable;
    public final int leftPadding;
    public final int rightPadding;

    public PaddedImageSpan(Drawable drawable) {
        this(drawable, 0, 0);
    }

    public PaddedImageSpan(Drawable drawable, int leftPadding, int rightPadding) {
        super(drawable);
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> weakReference = this.cachedDrawable;
        Drawable drawable = weakReference != null ? weakReference.get() : null;
        if (drawable == null) {
            drawable = getDrawable();
            this.cachedDrawable = new WeakReference<>(drawable);
        }
        return drawable;
    }

    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        float offsetX = this.leftPadding + x;
        // Centers the drawable vertically on the text line
        int offsetY = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(offsetX, offsetY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override // android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        return super.getSize(paint, charSequence, start, end, fontMetricsInt) + this.leftPadding + this.rightPadding;
    }
}
