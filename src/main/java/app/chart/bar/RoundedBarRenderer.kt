package app.chart.bar

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import f.i.b.a.i.d_2
import f.i.b.a.p.k
import f.i.b.a.p.l_2
import kotlin.math.ceil
import kotlin.math.min

/**
 * Draws bars with rounded top corners and square bottom corners.
 */
class RoundedBarRenderer(
    chart: f.i.b.a.j.a.a?,
    animator: f.i.b.a.c.a?,
    viewPortHandler: l_2?,
) : f.i.b.a.o.b(chart, animator, viewPortHandler) {
    val barBounds = RectF()
    override fun d(canvas: Canvas?, highlights: Array<d_2>?) {

        val barData = h.barData

        highlights?.forEach { high ->
            val set = barData.k(high.d())
            if (set == null) return@forEach
            if (!set.i1()) return@forEach

            val entry = set.x(high.h(), high.j())
            if (!l(entry, set)) return@forEach

            val trans = h.a(set.a1())

            d.color = set.Y0()
            d.alpha = set.M0()
            var yPos = 0f
            var y = 0f
            if (high.g() >= 0 && entry.u()) {
                if (h.d()) {
                    y = entry.q()
                    yPos = -entry.p()
                } else {
                    val range = entry.r()[high.g()]
                    y = range.a
                    yPos = range.b
                }
            } else {
                y = entry.c()
            }
            o(entry.i(), y, yPos, barData.Q() / 2f, trans)
            p(high, i)
            // The radii come in four x/y pairs, starting at the top-left corner and going
            // clockwise. Only the top two pairs are non-zero.
            Path().addRoundRect(i,
                floatArrayOf(99f,99f,99f,99f,0f,0f,0f,0f),
                Path.Direction.CCW
            )
        }
    }

    // 重写的核心方法
    override fun n(c: Canvas, dataSet: f.i.b.a.j.b.a, index: Int) {
        val trans = h.a(dataSet.a1())
        // 边框颜色和宽度
        l.color = dataSet.v()
        l.strokeWidth = k.e(dataSet.F())
        val drawBorder = dataSet.F() > 0f

        val phaseX = b.h()
        val phaseY = b.i()
        if (h.b()) {
            // Draw the bar background for all visible bars
            k_2.color = dataSet.l0()
            // Each bar spans x ± Q()/2. For example, with Q() = 0.8 and x = 3, it spans 2.6 to 3.4
            // before the transform.
            val barWidth = h.barData.Q() / 2f
            // For example, phaseX 0.5 with 7 entries gives ceil(3.5) = 4 bars. The count never
            // goes above the entry count.
            val count = min(ceil((phaseX * dataSet.e1()).toDouble()).toInt(), dataSet.e1())
            for (j in 0 until count) {
                val x = dataSet.X(j).i()
                barBounds.left = (x - barWidth)
                barBounds.right = (x + barWidth)
                trans.t(barBounds)
                // A bar that fails the right-edge check is skipped. The first bar that fails the
                // left-edge check ends the loop, so no later bar is drawn.
                if (!a_12.I(barBounds.right)) {
                    continue
                }
                if (!a_12.J(barBounds.left)) {
                    break
                }
                barBounds.top = a_12.j()
                barBounds.bottom = a_12.f()
                c.drawRect(barBounds, k_2)
            }
        }
        // initialize the buffer
        val buffer = j[index]
        buffer.e(phaseX, phaseY)
        buffer.j(index)
        buffer.k(h.f(dataSet.a1()))
        buffer.i(h.barData.Q())
        buffer.a(dataSet)

        trans.o(buffer.b)
        // 颜色 单色多色
        var singleColor: Boolean = dataSet.B0().size == 1
        // With one color the paint is set once. Otherwise each bar takes its own color by index.
        if (singleColor) {
            this.c.color = dataSet.g1()
        }
        var j = 0
        // The buffer holds four values per bar: left, top, right, bottom. So j / 4 is the bar
        // index, e.g. j = 8 is bar 2.
        while (j < buffer.f()) {
            if (!a_12.I(buffer.b[j + 2])) {
                j += 4
                continue
            }
            if (!a_12.J(buffer.b[j])) {
                break
            }
            if (!singleColor) {
                this.c.color = dataSet.d0(j / 4)
            }
            val rectF = RectF(
                buffer.b[j],
                buffer.b[j + 1],
                buffer.b[j + 2],
                buffer.b[j + 3]
            )
            val path = Path()
            path.addRoundRect(rectF,
                floatArrayOf(99f,99f,99f,99f,0f,0f,0f,0f),
                Path.Direction.CCW
            )
            c.drawPath(path, this.c)
            // This only runs when F() is above zero.
            if (drawBorder) {
                c.drawPath(path, this.c)
            }
            j += 4
        }
    }


}
