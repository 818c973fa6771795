// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): maps values (x, y) to pixels in the content area, y growing upwards.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float xMin;
    private float yMin;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Fits [xMin, xMin + deltaX] × [yMin, yMin + deltaY] to the content area. */
    public void prepareMatrix(float xMin, float deltaX, float yMin, float deltaY) {
        RectF content = mViewPortHandler.getContentRect();
        this.xMin = xMin;
        this.yMin = yMin;
        scaleX = deltaX == 0f ? 1f : content.width() / deltaX;
        scaleY = deltaY == 0f ? 1f : content.height() / deltaY;
    }

    public float pixelX(float x) {
        return mViewPortHandler.contentLeft() + (x - xMin) * scaleX;
    }

    public float pixelY(float y) {
        return mViewPortHandler.contentBottom() - (y - yMin) * scaleY;
    }

    /** pts holds x, y pairs. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pixelX(pts[i]);
            pts[i + 1] = pixelY(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        float left = pixelX(r.left);
        float right = pixelX(r.right);
        float top = pixelY(r.top);
        float bottom = pixelY(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }
}
