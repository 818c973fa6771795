/*
 * Image view whose measured height follows the drawable's aspect ratio at the width it is given.
 * With no drawable it measures as a plain AppCompatImageView.
 */
package com.sy.ggyp.function.merchantbridge.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class AutoImageview extends AppCompatImageView {
    public AutoImageview(Context context) {
        super(context);
    }

    public AutoImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (null != d) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Height is ceil(width × intrinsic height / intrinsic width); for example, 1080 wide
            // with a 600×400 drawable gives 720. The height spec is ignored.
            int h = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, h);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
