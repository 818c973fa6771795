/*
 * Shows a bar chart of each price range's share of the total count, or hides the whole view when
 * there is no data. initData fills three shared fields (labels, bar entries and the largest bar
 * value) in encapsulateData, then configures the chart, both Y axes, the X axis, the animation and
 * the legend, and sets the data last. The axis setup reads those fields: the X label count and
 * formatter use the label list, and the left axis maximum uses the largest value. So
 * encapsulateData must run before the axis methods.
 */
package com.sy.ggyp.function.rc_detail.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.divide2Withoutfill
import app.util.multiply2
import com.github.mikephil.charting.data.BarEntry
import com.sy.ggyp.bean.GroupPageBean.PriceRangeBean
import com.sy.ggyp.databinding.LayoutHistogramBinding
import com.sy.module_common_base.extension.setVisibleOrGone
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 直方图
 */
class HistogramView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null,
    defStyleAttr: Int=0

): ConstraintLayout(context,attributeSet,defStyleAttr) {

    /**
     * One X-axis label per bar, in the same order as yDataList, so the axis formatter can look a
     * label up by the bar's x position.
     */
    private val xLiableList = mutableListOf<String>()
    /**
     * One bar per price range: x is the list index, and y is the range's count share computed with
     * the "100" helpers.
     */
    private val yDataList = mutableListOf<BarEntry>()
    /**
     * Whole-number height of the tallest bar, computed the same way as the bars; the left axis
     * maximum is derived from it.
     */
    private var maxYData=0L

    /**
     * Nullable binding; every config method returns early while it is null.
     */
    private var binding:LayoutHistogramBinding?=null

    init {
        // Passing true attaches the inflated layout as children of this ConstraintLayout.
        binding = LayoutHistogramBinding.inflate(LayoutInflater.from(context),this,true)
    }

    /**
     * 设置数据添加到表格
     */
    private fun addDataToTheBarChart() {
        binding ?: return

        // 每一个BarDataSet代表一标签
        val barDataSet: BarDataSet = BarDataSet(
            yDataList, "颜色表示的意义"
        )

        // 设置颜色值
        barDataSet.setColor(Color.parseColor("#FF866A"))

        // Bar values are not drawn; the left axis labels carry the percentages instead.
        barDataSet.setDrawValues(false)
        val dataSetList = mutableListOf<BarDataSet>()
        dataSetList.add(barDataSet)


        // The chart takes a list of data sets, and here there is exactly one.
        val data: BarData = BarData(dataSetList)
        // Bars sit at consecutive integer x values, so a width of 0.3 leaves a gap of 0.7 between
        // neighbours.
        data.setBarWidth(0.3f)

        // Data is assigned before setFitBars and invalidate, so the fitted x range and the redraw
        // use the new bars.
        binding!!.barChartSector.data = data


        binding!!.barChartSector.setFitBars(true)
        binding!!.barChartSector.invalidate()
    }


    /**
     * 封装数据到图表
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun encapsulateData(listData:List<PriceRangeBean>){
        // All three fields are reset, so a repeated initData call replaces the bars instead of
        // appending to them.
        xLiableList.clear()
        yDataList.clear()
        maxYData = 0L

        /**
         * 所有的count总和
         */
        var sumCount=0L
        // A null count counts as 0; the stream call requires API 24, hence the RequiresApi(N)
        // annotation.
        sumCount = listData.stream().mapToLong { priceRangeBean ->
            priceRangeBean.count?:0L
        }.sum()

        // A null count compares as 0; on ties maxByOrNull returns the first range with the largest
        // count.
        val maxBean = listData.maxByOrNull {
            it.count?:0L
        }

        // Uses the same helper chain as each bar below, so the axis maximum is checked against the
        // tallest bar's own value.
        maxYData = (maxBean?.count?:0L).toString().divide2Withoutfill(sumCount.toString()).toString().multiply2("100").toLong()

        // The index becomes the bar's x value, which is what the X-axis formatter turns back into
        // a label.
        listData.forEachIndexed { index: Int, priceRangeBean: PriceRangeBean ->
            // priceRangeBean中封装的是价格范围  如0-100元
            xLiableList.add(priceRangeBean.priceRange?:"")

            // priceRangeBean中封装的是当前价格范围有多少个商品  如0-100元有5个商品
            val countPercent = (priceRangeBean.count?:0L).toString().divide2Withoutfill(sumCount.toString()).toString().multiply2("100").toFloat()
            // Entries are added in list order, so bar i pairs with xLiableList[i].
            yDataList.add(BarEntry(index.toFloat(),countPercent))
        }
    }

    /**
     * 数据添加到Y轴的动画配置
     */
    private fun initAnimY() {
        binding ?: return

        // The 500 ms Y animation is requested here, before data is set in the last step of
        // initData.
        binding?.barChartSector?.animateY(500)
    }

    /**
     * 表格中图形的设置
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initChart() {
        binding ?: return

        val barChart = binding!!.barChartSector

        // The description text is hidden so only bars and axes are drawn.
        barChart.description.setEnabled(false)
        // if more than 20 entries are displayed in the chart, no values will be
        // drawn
        barChart.setMaxVisibleValueCount(20)
        // Touch and drag stay on, but every scaling option below is off, so the chart stays at its
        // fitted size.
        barChart.setTouchEnabled(true)
        barChart.setDragEnabled(true)
        barChart.setBackgroundColor(Color.parseColor("#ffffff"))
        // Scaling is disabled in general and separately for X and Y; pinch and double tap zoom are
        // turned off as well.
        barChart.setScaleEnabled(false)
        barChart.setScaleXEnabled(false)
        barChart.setScaleYEnabled(false)
        barChart.setPinchZoom(false)
        barChart.setDoubleTapToZoomEnabled(false)

        // 不进行阴影绘制
        barChart.setDrawBarShadow(false)
        // The grid background is off, so only the white view background set above shows behind the
        // bars.
        barChart.setDrawGridBackground(false)

    }





    /**
     * X轴属性设置
     */
    private fun initXAxisProperty() {
        binding ?: return

        val xAxis: XAxis = binding!!.barChartSector.xAxis
        // Labels go below the bars, and the axis line itself is hidden.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setAxisLineWidth(1f)
        xAxis.setAxisLineColor(Color.parseColor("#EbEbEb"))
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setTextSize(10f)
        // One label per price range, so each bar can show its own range text.
        xAxis.setLabelCount(xLiableList.size)

        xAxis.setYOffset(5f)
        xAxis.setTextColor(Color.parseColor("#999999"))
        // Turns an x value back into its price range label.
        xAxis.setValueFormatter( object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // value为x轴的索引值
                return if(value>=0){
                    // The value is truncated to an index; negative values give an empty label.
                    xLiableList[value.toInt()]
                } else{
                    ""
                }
            }
        })
    }

    /**
     * Y轴(左边)属性设置
     */
    private fun initLeftYAxisProperty() {
        binding ?: return

        val leftYAxis: YAxis = binding!!.barChartSector.axisLeft

        // The axis starts at 0 because bar values are count shares.
        leftYAxis.setAxisMinimum(0f)
        leftYAxis.setDrawGridLines(true)
        // Grid lines are dashed with 10-unit dashes and 10-unit gaps.
        leftYAxis.setGridDashedLine(
            DashPathEffect(
                floatArrayOf(10f, 10f, 10f, 10f), 0f
            )
        )
        leftYAxis.setGridColor(Color.parseColor("#EbEbEb"))
        leftYAxis.setGridLineWidth(1f)






        leftYAxis.setDrawAxisLine(true)
        leftYAxis.setAxisLineWidth(1f)
        leftYAxis.setDrawZeroLine(true)
        leftYAxis.setXOffset(8f)

        leftYAxis.setZeroLineWidth(1f)
        leftYAxis.setZeroLineColor(Color.parseColor("#EbEbEb"))

        leftYAxis.setAxisLineColor(Color.parseColor("#EbEbEb"))
        leftYAxis.setEnabled(true)
        leftYAxis.setDrawLabels(true)

        // A granularity of 10 keeps labels at least 10 percentage points apart.
        leftYAxis.setGranularity(10f)  // 相邻Y轴标签间隔

        // A maximum that is already a multiple of 10 is used as is; otherwise 10 is added. For
        // example, 40 stays 40 and 43 becomes 53.
        leftYAxis.setAxisMaximum((if(maxYData%10==0L){
            maxYData
        } else{
            maxYData+10
        }).toFloat())

        leftYAxis.setTextSize(10f)

        leftYAxis.setTextColor(Color.parseColor("#999999"))
        // Labels show as integer percentages, for example 20 becomes "20%".
        leftYAxis.setValueFormatter(PercentFormatter())
    }

    /**
     * Y轴(右边)熟悉设置
     */
    private fun initRightYAxisProperty() {
        binding ?: return

        val rightYAxis: YAxis = binding!!.barChartSector.axisRight
        // Only the left axis is shown.
        rightYAxis.setEnabled(false)
    }



    /**
     * Legend配置
     */
    private fun initLegend() {
        binding ?: return

        val legend: Legend = binding!!.barChartSector.legend
        // The legend is disabled; the styling below only takes effect if it is enabled again.
        legend.setEnabled(false)
        legend.setForm(Legend.LegendForm.CIRCLE)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT)
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        legend.setXEntrySpace(10f)
        legend.setYEntrySpace(10f)
        legend.setFormSize(7f)
        legend.setTextSize(10f)
    }


    /**
     * 页面初始化数据的接口
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun initData(listData:List<PriceRangeBean>?){

        // With null or empty input the view is hidden and the chart and fields keep their previous
        // state.
        if(listData.isNullOrEmpty()){
            setVisibleOrGone(false)
            return
        }

        // The view is made visible before the chart is built, so later steps run on a shown view.
        setVisibleOrGone(true)

        // 第一步 封装数据到集合中
        encapsulateData(listData)
        // 第二步 初始化图表的页面
        initChart()
        // 第三步 配置X轴
        initXAxisProperty()
        // 第四步 配置Y轴
        initLeftYAxisProperty()
        initRightYAxisProperty()
        // 第五步 图表动画配置
        initAnimY()
        // 第六步 配置Legend
        initLegend()

        // 第七步 添加数据到表格中生成图表
        addDataToTheBarChart()
    }
}
