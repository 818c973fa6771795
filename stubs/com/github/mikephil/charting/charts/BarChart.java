// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): a bar chart: bars over an x axis (bottom or top) and a y axis on the left, with grid
// lines and labels. The right axis, the legend and the description are not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * On each draw, prepare reserves room for the extra offsets and the axis labels, then maps the x
 * and y data ranges to pixels through the one left-axis transformer, and drawBackground paints the
 * grid, labels and axis lines under the bars. The drag, scale, pinch and double-tap switches are
 * stored but never read here, while MPAndroidChart acts on them.
 */
public class BarChart extends Chart<BarData> implements BarDataProvider {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    private boolean mFitBars;
    private boolean mDrawBarShadow;
    private boolean mDrawGridBackground;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoomEnabled = true;
    private int mMaxVisibleCount = 100;
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Widens the x range by half a bar each side so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    /** Every data set is on the left axis. */
    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        // Unlike MPAndroidChart, which gives the right axis its own transformer, this stub returns
        // the left transformer for either dependency.
        return mLeftAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        // The stub always gives false, whereas the library reports the inverted setting of the
        // given axis.
        return false;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        // The stub always gives false; the library returns the value set through
        // setHighlightFullBarEnabled.
        return false;
    }

    private float[] xRange() {
        float pad = mFitBars ? mData.getBarWidth() / 2f : 0f;
        return mXAxis.range(mData.getXMin() - pad, mData.getXMax() + pad);
    }

    // The y range takes in 0, as bars grow from it, and leaves a tenth free above the highest bar.
    private float[] yRange(YAxis axis) {
        float min = Math.min(0f, mData.getYMin());
        float max = Math.max(0f, mData.getYMax());
        return axis.range(min, max + (max - min) * 0.1f);
    }

    @Override
    protected void prepare() {
        float left = mExtraLeftOffset;
        float bottom = mExtraBottomOffset;
        float top = mExtraTopOffset;
        float labelHeight = mXAxis.getTextSize() + mXAxis.getYOffset();
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        if (xLabels && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += labelHeight;
        else if (xLabels) top += labelHeight;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            float[] y = yRange(mAxisLeft);
            mLabelPaint.setTextSize(mAxisLeft.getTextSize());
            left += Math.max(mLabelPaint.measureText(mAxisLeft.label(y[0])), mLabelPaint.measureText(mAxisLeft.label(y[1])))
                    + mAxisLeft.getXOffset() * 2f;
        }
        // Half a label of room keeps the top and bottom labels inside the view.
        top += mAxisLeft.getTextSize() / 2f;
        mViewPortHandler.restrainViewPort(left, top, mExtraRightOffset + Utils.convertDpToPixel(8f), bottom);
        float[] x = xRange();
        float[] y = yRange(mAxisLeft);
        mLeftAxisTransformer.prepareMatrix(x[0], x[1] - x[0], y[0], y[1] - y[0]);
    }

    @Override
    protected void drawBackground(Canvas canvas) {
        float l = mViewPortHandler.contentLeft(), r = mViewPortHandler.contentRight();
        float t = mViewPortHandler.contentTop(), b = mViewPortHandler.contentBottom();
        if (mDrawGridBackground) {
            mGridPaint.setStyle(Paint.Style.FILL);
            mGridPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridPaint);
        }
        mGridPaint.setStyle(Paint.Style.STROKE);
        if (mAxisLeft.isEnabled()) {
            float[] y = yRange(mAxisLeft);
            float step = mAxisLeft.labelStep(y[0], y[1]);
            mLabelPaint.setTextSize(mAxisLeft.getTextSize());
            mLabelPaint.setColor(mAxisLeft.getTextColor());
            mLabelPaint.setTextAlign(Paint.Align.RIGHT);
            for (float v = (float) Math.ceil(y[0] / step) * step; v <= y[1] + step / 1000f; v += step) {
                float py = mLeftAxisTransformer.pixelY(v);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    line(canvas, l, py, r, py, mAxisLeft.getGridColor(), mAxisLeft.getGridLineWidth(), mAxisLeft.getGridDashPathEffect());
                }
                if (mAxisLeft.isDrawLabelsEnabled()) {
                    canvas.drawText(mAxisLeft.label(v), l - mAxisLeft.getXOffset(), py + mLabelPaint.getTextSize() / 3f, mLabelPaint);
                }
            }
            if (mAxisLeft.isDrawZeroLineEnabled() && y[0] <= 0f && y[1] >= 0f) {
                float py = mLeftAxisTransformer.pixelY(0f);
                line(canvas, l, py, r, py, mAxisLeft.getZeroLineColor(), mAxisLeft.getZeroLineWidth(), null);
            }
            if (mAxisLeft.isDrawAxisLineEnabled()) {
                line(canvas, l, t, l, b, mAxisLeft.getAxisLineColor(), mAxisLeft.getAxisLineWidth(), null);
            }
        }
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float[] x = xRange();
            float step = mXAxis.labelStep(x[0], x[1]);
            mLabelPaint.setTextSize(mXAxis.getTextSize());
            mLabelPaint.setColor(mXAxis.getTextColor());
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            for (float v = (float) Math.ceil(x[0] / step) * step; v <= x[1] + step / 1000f; v += step) {
                float px = mLeftAxisTransformer.pixelX(v);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    line(canvas, px, t, px, b, mXAxis.getGridColor(), mXAxis.getGridLineWidth(), mXAxis.getGridDashPathEffect());
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    float py = bottom ? b + mXAxis.getYOffset() + mLabelPaint.getTextSize() : t - mXAxis.getYOffset();
                    canvas.drawText(mXAxis.label(v), px, py, mLabelPaint);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                float py = bottom ? b : t;
                line(canvas, l, py, r, py, mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth(), null);
            }
        }
    }

    private void line(Canvas canvas, float x1, float y1, float x2, float y2, int color, float width, DashPathEffect effect) {
        mGridPaint.setColor(color);
        mGridPaint.setStrokeWidth(width);
        mGridPaint.setPathEffect(effect);
        canvas.drawLine(x1, y1, x2, y2, mGridPaint);
    }
}
