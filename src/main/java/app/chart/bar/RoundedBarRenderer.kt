/*
 * Draws bar charts whose bars and highlight overlays have rounded top corners by overriding the
 * two drawing hooks of the library's bar renderer. drawDataSet feeds each data set's buffer with
 * the animator phases and bar width, converts it to pixels and draws one rounded path per visible
 * bar, with an optional shadow band and border. drawHighlighted rebuilds each highlighted bar's
 * rect from its entry and stack values and fills it with the same rounded shape.
 */
package app.chart.bar

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.ceil
import kotlin.math.min

class RoundedBarRenderer(
    chart: BarDataProvider?,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?,
) : BarChartRenderer(chart, animator, viewPortHandler) {
    /**
     * Scratch rect reused for every shadow bar; only left and right matter going into the
     * transform, because top and bottom are overwritten with the content bounds afterwards.
     */
    val barBounds = RectF()
    override fun drawHighlighted(canvas: Canvas?, highlights: Array<Highlight>?) {

        val barData = mChart.barData

        highlights?.forEach { high ->
            val set = barData.getDataSetByIndex(high.dataSetIndex)
            if (set == null) return@forEach
            if (!set.isHighlightEnabled) return@forEach

            val entry = set.getEntryForXValue(high.x, high.y)
            if (!isInBoundsX(entry, set)) return@forEach

            val trans = mChart.getTransformer(set.axisDependency)

            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.alpha = set.highLightAlpha
            var yPos = 0f
            var y = 0f
            // For stacked entries, a full-bar highlight spans from the positive sum down to the
            // negated negative sum, and otherwise only the selected stack segment; a plain entry
            // spans from 0 to its y.
            if (high.stackIndex >= 0 && entry.isStacked) {
                if (mChart.isHighlightFullBarEnabled) {
                    y = entry.positiveSum
                    yPos = -entry.negativeSum
                } else {
                    val range = entry.ranges[high.stackIndex]
                    y = range.from
                    yPos = range.to
                }
            } else {
                y = entry.y
            }
            prepareBarHighlight(entry.x, y, yPos, barData.barWidth / 2f, trans)
            setHighlightDrawPos(high, mBarRect)
            // The radius array holds x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the two top corners on screen get the 99 px radius.
            canvas?.drawPath(Path().apply { addRoundRect(mBarRect,
                floatArrayOf(99f,99f,99f,99f,0f,0f,0f,0f),
                Path.Direction.CCW
            ) }, mHighlightPaint)
        }
    }

    // 重写的核心方法
    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        // 边框颜色和宽度
        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)
        val drawBorder = dataSet.barBorderWidth > 0f

        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY
        if (mChart.isDrawBarShadowEnabled) {
            // Draw the bar background for all visible bars
            mShadowPaint.color = dataSet.barShadowColor
            // Each bar spans x ± barWidth/2. For example, with barWidth = 0.8 and x = 3, it spans 2.6
            // to 3.4 before the transform.
            val barWidth = mChart.barData.barWidth / 2f
            // Shadows follow the x animation: with phaseX 0.5 and 5 entries, ceil(2.5) gives 3
            // bars, and min keeps the count at entryCount.
            val count = min(ceil((phaseX * dataSet.entryCount).toDouble()).toInt(), dataSet.entryCount)
            for (j in 0 until count) {
                val x = dataSet.getEntryForIndex(j).x
                barBounds.left = (x - barWidth)
                barBounds.right = (x + barWidth)
                trans.rectValueToPixel(barBounds)
                // Bars left of the viewport are skipped, and the first bar past the right edge
                // ends the loop, which relies on entries ascending in x.
                if (!mViewPortHandler.isInBoundsLeft(barBounds.right)) {
                    continue
                }
                if (!mViewPortHandler.isInBoundsRight(barBounds.left)) {
                    break
                }
                barBounds.top = mViewPortHandler.contentTop()
                barBounds.bottom = mViewPortHandler.contentBottom()
                c.drawRect(barBounds, mShadowPaint)
            }
        }
        // initialize the buffer
        val buffer = mBarBuffers[index]
        // These setters must run before feed, which writes four floats per bar (left, top, right,
        // bottom) in value space that the transform then converts to pixels in place.
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)

        trans.pointValuesToPixel(buffer.buffer)
        // 颜色 单色多色
        var singleColor: Boolean = dataSet.colors.size == 1
        if (singleColor) {
            mRenderPaint.color = dataSet.color
        }
        var j = 0
        while (j < buffer.size()) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break
            }
            // j/4 is the bar's index: j = 8 is the third bar and takes getColor(2).
            if (!singleColor) {
                mRenderPaint.color = dataSet.getColor(j / 4)
            }
            val rectF = RectF(
                buffer.buffer[j],
                buffer.buffer[j + 1],
                buffer.buffer[j + 2],
                buffer.buffer[j + 3]
            )
            val path = Path()
            path.addRoundRect(rectF,
                floatArrayOf(99f,99f,99f,99f,0f,0f,0f,0f),
                Path.Direction.CCW
            )
            // The border is stroked over the same path after the fill, so it traces the rounded
            // outline on top of it.
            c.drawPath(path, mRenderPaint)
            // This only runs when the border width is above zero.
            if (drawBorder) {
                c.drawPath(path, mBarBorderPaint)
            }
            j += 4
        }
    }


}
