/*
 * Shows a donut pie chart of category counts, or hides the view when there is no data. initData
 * first configures the chart (percent values on, entry labels and legend off), then turns each
 * category into a pie entry, then builds the data set with colours, outside value lines and a
 * label formatter. The formatter reads the chart's percent-value flag at draw time. Because
 * initSector enables that flag, labels come out as category name plus percentage.
 */
package com.sy.ggyp.function.rc_detail.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.data.PieEntry
import com.sy.ggyp.bean.CategoryBean
import com.sy.ggyp.databinding.LayoutSectorBinding
import com.sy.module_common_base.extension.setVisibleOrGone
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 扇形图
 */
class SectorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null,
    defStyleAttr: Int=0

): ConstraintLayout(context,attributeSet,defStyleAttr) {

    private val xLiableList = mutableListOf<String>()
    /**
     * One entry per category: the value is its count and the label is its category name.
     */
    private val yDataList = mutableListOf<PieEntry>()

    /**
     * Nullable binding; the chart methods return early while it is null.
     */
    private var binding:LayoutSectorBinding?=null

    init {
        binding = LayoutSectorBinding.inflate(LayoutInflater.from(context),this,true)
    }



    /**
     * 设置数据添加到表格
     */
    private fun addDataToThePieData() {
        binding ?: return

        // 每一个PieDataSet代表一标签
        val pieDataSet: PieDataSet = PieDataSet(
            yDataList, "主营类目数据"
        )

        // Slices are separated by a gap of 2, and a highlighted slice shifts out by 5.
        pieDataSet.setSliceSpace(2f)
        pieDataSet.setSelectionShift(5f)

        // 设置多个颜色表示多个类目的占比
        pieDataSet.setColors(getColors())

        // 设置滑块突出出来的距离
        pieDataSet.setValueLinePart1OffsetPercentage(100f)

        // The two segments of the line from each slice to its value label outside it.
        pieDataSet.setValueLinePart1Length(0.3f)
        pieDataSet.setValueLinePart2Length(0.5f)

        pieDataSet.setValueLineWidth(1f)
        pieDataSet.setValueLineColor(Color.parseColor("#d8d8d8"))

        // Values are drawn outside the slices, joined to them by the value lines configured above.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)


        // Each value line takes its slice's colour, which overrides the grey set above.
        pieDataSet.setUsingSliceColorAsValueLineColor(true)


        val data: PieData = PieData(pieDataSet)


        // In percent mode f1 is the slice's percentage. Slices under 5 get an empty label;
        // otherwise the label is the category name directly followed by the one-decimal
        // percentage. For example, 4.9 gives "", and 12.34 for "A" gives "A12.3 %".
        data.setValueFormatter(object : PercentFormatter() {
            override fun getPieLabel(f1: Float, pieEntry: PieEntry): String {
                // If the binding is null this falls back to false, so the parent number format is
                // used.
                val showPercent = binding?.barPieChart?.isUsePercentValuesEnabled()?:false

                return if(showPercent){
                   if((BigDecimal(f1.toString())).compareTo(BigDecimal("5")) < 0){
                       ""
                   } else{
                       val percentString = "${DecimalFormat("#.#").format(f1)} %"
                       val labelString = "${pieEntry.label}"
                       "${labelString}${percentString}"
                   }
                } else{
                   // 使用父类的数值格式
                   this.mFormat.format(f1.toDouble())
                }
            }
        })


        data.setValueTextSize(11f)
        data.setValueTextColor(Color.parseColor("#777777"))

        // Assigning data, clearing any highlight and then invalidating redraws the chart with no
        // slice selected.
        binding!!.barPieChart.data = data

        binding!!.barPieChart.highlightValues(null)


        binding!!.barPieChart.invalidate()
    }


    /**
     * 封装数据到图表
     */
    private fun encapsulateData(listData:List<CategoryBean>){
        // Entries are cleared so a repeated initData call replaces the slices.
        yDataList.clear()

        listData.forEach {
            // A null count becomes a zero-valued slice, and a null name becomes an empty label.
            val numberFloat = (it.count?:0).toFloat()
            val categoryName = it.categoryName?:""

            val pieEntry = PieEntry(numberFloat,categoryName)
            yDataList.add(pieEntry)
        }
    }

    /**
     * Five library colour templates and holo blue are joined in order; the chart reuses colours by
     * index when there are more slices than colours.
     */
    private fun getColors(): ArrayList<Int> {
        val colors = ArrayList<Int>()

        for (c in ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c)

        for (c in ColorTemplate.JOYFUL_COLORS)
            colors.add(c)

        for (c in ColorTemplate.COLORFUL_COLORS)
            colors.add(c)

        for (c in ColorTemplate.LIBERTY_COLORS)
            colors.add(c)

        for (c in ColorTemplate.PASTEL_COLORS)
            colors.add(c)

        colors.add(ColorTemplate.getHoloBlue())
        return colors
    }



    /**
     * 初始化图表
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initSector() {
        binding ?: return

        val pieChart = binding!!.barPieChart

        // The description text is hidden so only the ring and its value labels are drawn.
        pieChart.description.setEnabled(false)

        // 设置饼图是否使用百分比数值
        pieChart.setUsePercentValues(true)


        // Adds 10 of extra space above and below the pie for the outside value labels.
        pieChart.setExtraOffsets(0f, 10f, 0f, 10f)
        pieChart.setDragDecelerationFrictionCoef(0.95f)

        pieChart.setDrawHoleEnabled(true)
        pieChart.setHoleColor(Color.WHITE)

        // The hole covers about 73% of the radius, which leaves a narrow ring.
        pieChart.setHoleRadius(73.333f)

        pieChart.setDrawCenterText(false)

        pieChart.setRotationAngle(0f)
        // Rotation is fixed at angle 0, while tapping can still highlight a slice.
        pieChart.setRotationEnabled(false)
        pieChart.setHighlightPerTapEnabled(true)

        // Names are not drawn on the slices; they appear only through the value formatter.
        pieChart.setDrawEntryLabels(false)


        // The 500 ms animation is requested before data is set in addDataToThePieData.
        pieChart.animateXY(500, 500)

        pieChart.legend.setEnabled(false)

    }


    /**
     * 页面初始化数据的接口
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun initData(listData:List<CategoryBean>?){

        // With null or empty input the view is hidden and the previous chart is left untouched.
        if(listData.isNullOrEmpty()){
            setVisibleOrGone(false)
            return
        }

        // initSector runs before the data is added, so percent mode is already on when the
        // formatter first reads it.
        setVisibleOrGone(true)

        // 第一步 初始化图表的页面
        initSector()

        // 第二步 封装数据到集合中
        encapsulateData(listData)

        // 第三步 添加数据到表格中生成图表
        addDataToThePieData()
    }
}
