// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): draws a pie: slices with gaps between them, the hole, and each slice's value,
// inside the slice or outside at the end of a value line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setColor(0xFFFFFFFF);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        float total = data.getYValueSum();
        if (total <= 0f) return;
        RectF circle = mChart.getCircleBox();
        float radius = circle.width() / 2f;
        // The gap between slices as an angle at the rim.
        float gapAngle = (float) Math.toDegrees(set.getSliceSpace() / radius);
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweepOf(set.getEntryForIndex(i), total);
            // Even a lone slice loses the gap here; the library sets the gap to zero when at most
            // one slice is visible.
            float drawn = sweep - (sweep > gapAngle ? gapAngle : 0f);
            if (drawn > 0f) {
                mRenderPaint.setColor(set.getColor(i));
                c.drawArc(circle, angle + (sweep - drawn) / 2f, drawn, true, mRenderPaint);
            }
            angle += sweep;
        }
        if (mChart.isDrawHoleEnabled()) {
            mHolePaint.setColor(mChart.getHoleColor());
            c.drawCircle(circle.centerX(), circle.centerY(), radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
    }

    private float sweepOf(PieEntry e, float total) {
        return Math.abs(e.getValue()) / total * 360f * mAnimator.getPhaseY();
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        float total = data.getYValueSum();
        if (total <= 0f) return;
        RectF circle = mChart.getCircleBox();
        float radius = circle.width() / 2f;
        float cx = circle.centerX();
        float cy = circle.centerY();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        ValueFormatter formatter = set.getValueFormatter();
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setColor(set.getValueTextColor());
        // Entry labels take the value text size here; the library sizes them separately, at 13 dp
        // unless set.
        mEntryLabelPaint.setTextSize(set.getValueTextSize());
        mLinePaint.setStrokeWidth(set.getValueLineWidth());
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweepOf(e, total);
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float value = mChart.isUsePercentValuesEnabled() ? e.getValue() / total * 100f : e.getValue();
            String text = set.isDrawValuesEnabled()
                    ? (formatter != null ? formatter.getPieLabel(value, e) : String.valueOf(value)) : "";
            if (outside && text != null && !text.isEmpty()) {
                // From inside the slice out past the rim, then level to the left or right.
                float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float bend = radius * (1f + set.getValueLinePart1Length());
                float level = radius * set.getValueLinePart2Length() * (cos >= 0 ? 1f : -1f);
                float bx = cx + bend * cos;
                float by = cy + bend * sin;
                mLinePaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                c.drawLine(cx + start * cos, cy + start * sin, bx, by, mLinePaint);
                c.drawLine(bx, by, bx + level, by, mLinePaint);
                mValuePaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                c.drawText(text, bx + level, by + mValuePaint.getTextSize() / 3f, mValuePaint);
            } else if (text != null && !text.isEmpty()) {
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                float r = radius * (mChart.isDrawHoleEnabled() ? (1f + mChart.getHoleRadius() / 100f) / 2f : 0.6f);
                c.drawText(text, cx + r * cos, cy + r * sin, mValuePaint);
            }
            if (mChart.isDrawEntryLabelsEnabled() && e.getLabel() != null) {
                float r = radius * 0.75f;
                c.drawText(e.getLabel(), cx + r * cos, cy + r * sin + mEntryLabelPaint.getTextSize(), mEntryLabelPaint);
            }
        }
    }

    /** A marked slice moves out from the centre by the data set's selection shift. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        float total = data.getYValueSum();
        if (total <= 0f) return;
        RectF circle = mChart.getCircleBox();
        for (Highlight high : indices) {
            int index = (int) high.getX();
            if (index < 0 || index >= set.getEntryCount()) continue;
            float start = mChart.getRotationAngle();
            for (int i = 0; i < index; i++) start += sweepOf(set.getEntryForIndex(i), total);
            float sweep = sweepOf(set.getEntryForIndex(index), total);
            double mid = Math.toRadians(start + sweep / 2f);
            float shift = set.getSelectionShift();
            RectF moved = new RectF(circle);
            // The marked slice is moved out whole, by shift along its middle angle; the library
            // instead grows it by shift past the rim around the same centre.
            moved.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            mRenderPaint.setColor(set.getColor(index));
            c.drawArc(moved, start, sweep, true, mRenderPaint);
        }
    }
}
