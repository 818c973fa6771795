/*
 * Keeps a TextView's text on one line by shrinking the font after each draw. fitTextToWidth copies
 * the current paint and works out the width left after padding and compound drawables. It then
 * lowers the size one pixel at a time until the text fits, keeping the working size and paint in
 * the two public fields.
 */
package com.sy.ggyp.function.login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 文字图标自适应
 */
@SuppressLint("AppCompatCustomView")
public class SingleLineZoomTextView extends TextView {
    public float originalTextSize;
    public Paint paint;

    public SingleLineZoomTextView(Context context) {
        super(context);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Depends on paint having been created by fitTextToWidth; before that the field is null.
     */
    private float measureTextWidth(float textSize, String text) {
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    private void fitTextToWidth(String text, int textWidth) {
        // Before layout the view width is 0, so nothing is resized then.
        if (textWidth <= 0) {
            return;
        }
        originalTextSize = getTextSize();
        paint = new Paint();
        paint.set(getPaint());
        Drawable[] drawables = getCompoundDrawables();//获取文本四周的Drawable对象
        int drawableLen = 0;
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                //计算Drawable对象的宽度和
                drawableLen += drawables[i].getBounds().width();
            }
        }
        //指定实际显示区域的宽度
        int availableWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight() - this.getCompoundDrawablePadding() - drawableLen;

        // The 1px floor ends the loop even when the text can never fit.
        while (originalTextSize > 1f && measureTextWidth(originalTextSize, text) > availableWidth) { //通过循环减小文字大小
            originalTextSize = originalTextSize - 1f;
            paint.setTextSize(originalTextSize);
        }
        // getTextSize returns pixels, so the unit must be COMPLEX_UNIT_PX to avoid scaling the
        // size a second time.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fitTextToWidth(getText().toString(), getWidth());   //水平方向自适应
    }
}
