/*
 * Builds a bottom-aligned wheel picker for year and month, with an optional day wheel, and returns
 * the AlertDialog already shown. showDatePicker fills the wheels with zero-padded numbers, selects
 * the initial date and records it in selectedYear and selectedMonth. The year and month listeners
 * update those fields. When days are shown, the listeners also resize the day wheel to the new
 * month's length through refreshDayWheel. Months are zero-based internally, as in Calendar.MONTH,
 * while the wheel shows 01 to 12; the OK button reads all wheels directly, closes the dialog and
 * passes the built Date to the callback.
 */
package app.dialog.select

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.sy.ggyp.R
import com.sy.ggyp.view.WheelView
import com.sy.module_common_base.extension.setVisibleOrGone
import java.util.Calendar
import java.util.Date

class DateSelectDialog {

    /**
     * 最小年
     * */
    private var minYear = 2021

    /**
     * 最大年
     * */
    private var maxYear = 2030

    /**
     * 选择的年份
     * */
    private var selectedYear = 0

    /**
     * 选择的月份
     * */
    private var selectedMonth = 0

    /**
     * callBack is invoked only from the OK button, never on Cancel.
     */
    fun showDatePicker(
        context: Context,
        needDay: Boolean,
        date: Date? = Date(),
        callBack: (Date) -> Unit,
    ): AlertDialog? {
        //处理初始日期
        val calendar = Calendar.getInstance()
        calendar.time = date ?: Date()
        val initYear = calendar.get(Calendar.YEAR)
        // initMonth is zero-based, so January is 0, which is also its index in the month wheel
        // because that list starts at "01".
        val initMonth = calendar.get(Calendar.MONTH)

        val yearList = arrayListOf<String>().apply {
            // With the defaults this yields ten entries, "2021" to "2030".
            fillNumberRange(this, minYear, maxYear)
        }

        val monthList = arrayListOf<String>().apply {
            fillNumberRange(this, 1, 12)
        }

        val daysList = arrayListOf<String>().apply {
            if (needDay) {
                // The day list is sized for the initial month, e.g. February 2023 gives 28
                // entries.
                val days = getDaysInMonth(initYear, initMonth)
                fillNumberRange(this, 1, days)
            }
        }
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_date_select, null)
        val yearWv = view.findViewById<WheelView>(R.id.yearWv)!!
        yearWv.apply {
            setOffset(2)
            setItems(yearList)
            // The index is the year minus minYear, e.g. 2024 selects index 3.
            setSeletion(initYear - minYear)
        }

        val monthWv = view.findViewById<WheelView>(R.id.monthWv)!!
        monthWv.apply {
            setOffset(2)
            setItems(monthList)
            setSeletion(initMonth)
        }


        val dayWv = view.findViewById<WheelView>(R.id.dayWv)!!
        dayWv.setVisibleOrGone(needDay)
        if (needDay) {
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            dayWv.apply {
                setOffset(2)
                setItems(daysList)
                // Day 15 selects index 14.
                setSeletion(day - 1)
            }
        }

        // Seeding both fields lets refreshDayWheel work when only one wheel moves, e.g. a month
        // change before any year change uses the initial year.
        selectedYear = initYear
        selectedMonth = initMonth
        yearWv.setOnWheelViewListener(object : WheelView.OnWheelViewListener {
            override fun onSelected(pos: Int, item: String) {
                setSelectedYear(item.toInt())
                if (needDay) {
                    refreshDayWheel(dayWv)
                }
            }

        })
        monthWv.setOnWheelViewListener(object : WheelView.OnWheelViewListener {
            override fun onSelected(pos: Int, item: String) {
                // The wheel text "03" becomes 2, Calendar's value for March.
                setSelectedMonth(item.toInt() - 1)
                if (needDay) {
                    refreshDayWheel(dayWv)
                }
            }

        })

        val alertDialog = AlertDialog.Builder(context)
            .setView(view)
            .show()
        val window = alertDialog.window
        // Stretches the dialog to full width with content height and pins it to the bottom of the
        // screen.
        window?.apply {
            setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_white))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)!!
        val tvDateOk = view.findViewById<TextView>(R.id.tvDateOk)!!
        tvCancel.setOnClickListener {
            dismissDialog(alertDialog, it)
        }
        tvDateOk.setOnClickListener {
            confirmSelection(yearWv, monthWv, needDay, dayWv, alertDialog, callBack, it)
        }
        return alertDialog
    }


    private fun setSelectedYear(year: Int) {
        this.selectedYear = year
    }

    private fun setSelectedMonth(month: Int) {
        this.selectedMonth = month
    }

    /**
     * 确定按钮 的 确定回调
     * */
    private fun confirmSelection(
        yearWv: WheelView,
        monthWv: WheelView,
        needDay: Boolean,
        dayWv: WheelView,
        dialog: AlertDialog,
        callBack: (Date) -> Unit,
        it: View,
    ) {
        // The result is read from the wheels themselves, not from selectedYear and selectedMonth.
        val year = yearWv.seletedItem.toInt()
        //MONTH 比实际值小1,转换为传统理解的月份
        val month = monthWv.seletedItem.toInt() - 1 // 月份实际值 - 1
        // The calendar starts at now, so the time of day stays the current time. When needDay is
        // false, the day of month stays today's, cut to the picked month's length so that the
        // 31st does not roll into the next month.
        val date = Calendar.getInstance().apply {
            val today = this.get(Calendar.DAY_OF_MONTH)
            this.set(Calendar.YEAR, year) // 设置年份
            this.set(Calendar.MONTH, month) // 设置月份
            if (needDay) {
                this.set(Calendar.DAY_OF_MONTH, dayWv.seletedItem.toInt())
            } else {
                // For example, on the 31st picking February 2023 gives minOf(31, 28), so the day
                // becomes 28.
                this.set(Calendar.DAY_OF_MONTH, minOf(today, getDaysInMonth(year, month)))
            }
        }
        // The dialog is dismissed before the callback runs.
        dialog.dismiss()
        callBack(Date(date.timeInMillis))
    }

    /**
     * 关闭弹窗
     * */
    private fun dismissDialog(
        alertDialog: AlertDialog,
        view: View,
    ) {
        alertDialog.dismiss()
    }

    /**
     * 填充 最小,最大 数值到 list 中
     * */
    private fun fillNumberRange(list: ArrayList<String>, min: Int, max: Int) {
        for (i in min..max) {
            // Single digits get a leading zero, so 1 becomes "01"; toInt later parses "01" back to
            // 1.
            list.add(if (i < 10) "0$i" else "$i")
        }
    }

    // 根据年份和月份获取月份天数的方法
    private fun getDaysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // Traced for February 2024 (month 1): MONTH is set to 2, day 0 resolves leniently to 29
        // February, subtracting a day gives the 28th, and adding 1 returns 29; December rolls into
        // the next January and gives 31.
        calendar.set(Calendar.MONTH, month + 1)
        calendar.set(Calendar.DAY_OF_MONTH, 0) // 0表示上个月的最后一天
        calendar.add(Calendar.DATE, -1)
        return calendar[Calendar.DAY_OF_MONTH] + 1 // 所以此处要 +1
    }

    private fun refreshDayWheel(dayWv: WheelView) {
        updateDayItems(dayWv)
    }

    private fun updateDayItems(dayWv: WheelView) {
        val yearNow = this.selectedYear
        val monthNow = this.selectedMonth
        val daysInMonth = getDaysInMonth(yearNow, monthNow)
        // The wheel already holds as many days as the new month has, so nothing is reset.
        if (dayWv.itemCount == daysInMonth) {
            return
        }
        if (dayWv.itemCount > daysInMonth) {
            val dayList = arrayListOf<String>().apply {
                fillNumberRange(this, 1, daysInMonth)
            }
            dayWv.setItems(dayList)
            // When shrinking, a selected 31st (index 30) moving to a 30-day month falls outside
            // the list and is reset to the first day, while the 29th (index 28) stays.
            if (dayWv.selectedIndex >= daysInMonth) {
                dayWv.setSeletion(0)
            }
        } else {
            val dayList = arrayListOf<String>().apply {
                fillNumberRange(this, 1, daysInMonth)
            }
            // When growing, the current selection index is kept.
            dayWv.setItems(dayList)
        }
        // Redraws the wheel with its new item list.
        dayWv.refreshItems()
    }
}
