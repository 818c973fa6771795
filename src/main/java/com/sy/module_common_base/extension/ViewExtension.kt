/*
 * Kotlin extension helpers for common view setup: linear RecyclerView layouts bound to a
 * BaseQuickAdapter, TextView text with compound icons, and a price watcher that turns typed
 * amounts into hundredths plus a commission. Also SwipeRefreshLayout colouring, click locking,
 * visibility toggles and dp/sp to pixel conversion. Several functions are aliases that delegate to
 * one implementation, so a behaviour change belongs in that implementation. The price watcher
 * relies on calculatePriceValue for its second callback value.
 */
package com.sy.module_common_base.extension

import android.content.res.Resources
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.module_common_base.R

import kotlin.math.roundToLong

/**
 * 设置RecyclerView 横向滚动布局
 */
fun <T> RecyclerView.setupHorizontalRecyclerView(
    list: MutableList<T>?,
    adapter: BaseQuickAdapter<T, BaseViewHolder>?
) {
    // A null adapter leaves the RecyclerView untouched. A null list is replaced by a new empty
    // ArrayList, so setNewInstance always gets a mutable list.
    adapter ?: return
    this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
    this.adapter = adapter
    adapter.setNewInstance(list ?: ArrayList())
}

/**
 * 设置RecyclerView 横向不滚动布局
 */
fun <T> RecyclerView.setupNonScrollableRecyclerView(
    list: MutableList<T>?,
    adapter: BaseQuickAdapter<T, BaseViewHolder>?
) {
    adapter ?: return
    // Lays items out in a horizontal row but reports that it cannot scroll horizontally, so the
    // row cannot be swiped.
    this.layoutManager =
        object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean = false
        }
    this.adapter = adapter
    adapter.setNewInstance(list ?: ArrayList())
}

/**
 * 设置RecyclerView 竖向滚动布局
 */
fun <T> RecyclerView.setupVerticalRecyclerView(
    list: MutableList<T>?,
    adapter: BaseQuickAdapter<T, BaseViewHolder>?
) {
    adapter ?: return
    this.layoutManager = LinearLayoutManager(this.context)
    this.adapter = adapter
    adapter.setNewInstance(list ?: ArrayList())
}

/**
 * 设置TextView 头部添加icon
 */
fun TextView.setTextWithTopIcon(
    content: String,
    @ColorRes colorRes: Int,
    @DrawableRes iconRes: Int?, backgroundRes: Int? = null
) {
    this.text = content
    backgroundRes?.let { this.setBackgroundResource(it) }
    // A null icon clears all four compound drawables, not only the top one. The same holds in the
    // bottom, left and right variants below.
    if (iconRes != null) {
        context.resources.getDrawable(iconRes).apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }.also {
            this.setCompoundDrawablesWithIntrinsicBounds(null, it, null, null)
        }
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
    this.setTextColor(context.resources.getColor(colorRes))
}

/**
 * 设置TextView 底部添加icon
 */
fun TextView.setTextWithBottomIcon(
    content: String,
    @ColorRes colorRes: Int,
    @DrawableRes iconRes: Int?, backgroundRes: Int? = null
) {
    this.text = content
    backgroundRes?.let { this.setBackgroundResource(it) }
    if (iconRes != null) {
        context.resources.getDrawable(iconRes).apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }.also {
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, it)
        }
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
    this.setTextColor(context.resources.getColor(colorRes))
}

/**
 * 设置TextView 左侧添加icon
 */
fun TextView.setTextWithLeftIcon(
    content: String,
    @ColorRes colorRes: Int,
    @DrawableRes iconRes: Int?, backgroundRes: Int? = null
) {
    this.text = content
    backgroundRes?.let { this.setBackgroundResource(it) }
    if (iconRes != null) {
        context.resources.getDrawable(iconRes).apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }.also {
            this.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
        }
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
    this.setTextColor(context.resources.getColor(colorRes))
}

/**
 * 设置TextView 右侧添加icon
 */
fun TextView.setTextWithRightIcon(
    content: String,
    @ColorRes colorRes: Int,
    @DrawableRes iconRes: Int?, backgroundRes: Int? = null
) {
    this.text = content
    backgroundRes?.let { this.setBackgroundResource(it) }
    if (iconRes != null) {
        context.resources.getDrawable(iconRes).apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }.also {
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
        }
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
    this.setTextColor(context.resources.getColor(colorRes))
}

/**
 * 同 setTextWithRightIcon，参数按名字传
 */
fun TextView.setTextWithRightIconDefaults(
    text: String,
    @ColorRes colorRes: Int,
    @DrawableRes iconRes: Int?
) = setTextWithRightIcon(text, colorRes, iconRes)

/**
 * 设置TextView下划线
 */
fun TextView.setUnderline() {
    // Assigning flags replaces every existing paint flag rather than adding one, so anti-aliasing
    // is switched back on afterwards.
    paint.flags = Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
}

/**
 * 设置TextView 删除线
 */
fun TextView.setStrikeThrough() {
    // This also replaces all flags, so it drops any underline set by setUnderline.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    paint.isAntiAlias = true
}

/**
 * 设置TextView 文字颜色大小和drawableLeft、drawableRight
 */
fun AppCompatTextView.setTextWithIcons(
    content: String?,
    @ColorRes textColorRes: Int?,
    @DrawableRes leftIconRes: Int?,
    @DrawableRes rightIconRes: Int?,
    iconSizePx: Int?,    //icon大小
    backgroundRes: Int? = null
) {
    // Null or empty content keeps the current text instead of clearing it.
    if (!content.isNullOrEmpty()) {
        this.text = content
    }
    backgroundRes?.let { this.setBackgroundResource(it) }
    // Explicit bounds are used here, so the icon size follows iconSizePx. Top and bottom are
    // always cleared, and a null left or right resource clears that side.
    this.setCompoundDrawables(
        leftIconRes?.let {
            context.resources.getDrawable(it).apply {
                // The bounds come straight from iconSizePx. A null size gives 0x0 bounds, so the
                // icon takes no space.
                setBounds(0, 0, iconSizePx ?: 0, iconSizePx ?: 0)
            }
        },
        null,
        rightIconRes?.let {
            context.resources.getDrawable(it).apply {
                setBounds(0, 0, iconSizePx ?: 0, iconSizePx ?: 0)
            }
        },
        null
    )
    // A null colour resource keeps the current text colour.
    textColorRes?.let { this.setTextColor(context.resources.getColor(it)) }
}

/**
 * 同 setTextWithIcons，参数都有默认值，可按名字只传要改的
 */
fun AppCompatTextView.setTextWithIconsDefaults(
    text: String? = null,
    @ColorRes txtColor: Int? = null,
    @DrawableRes left: Int? = null,
    @DrawableRes right: Int? = null,
    drawableSize: Int? = null
) = setTextWithIcons(text, txtColor, left, right, drawableSize)

/**
 * 设置TextView 四周的icon（原始大小），null 的一侧清空，文字不变
 */
fun TextView.setTextWithIcons(
    @DrawableRes leftIcon: Int?,
    @DrawableRes topIcon: Int?,
    @DrawableRes rightIcon: Int?,
    @DrawableRes bottomIcon: Int?
) = setCompoundDrawablesWithIntrinsicBounds(leftIcon ?: 0, topIcon ?: 0, rightIcon ?: 0, bottomIcon ?: 0)

/**
 * 输入价格后，自动进行类型转换，单位为分
 * @receiver EditText
 * @param cb Function2<Long, Long, Unit>
 */
fun EditText.addPriceTextWatcher(
    minPrice: Long?,
    commission: Int? = 0,
    goodCoupon: Int? = 0,
    cb: ((Long, Long) -> Unit)? = null
) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(content: CharSequence?, p1: Int, p2: Int, p3: Int) {
            when {
                // Only non-null empty text counts as cleared. Null content falls to the else
                // branch, where the string "null" fails to parse and the callback is skipped.
                content?.isEmpty() == true -> {
                    if (this@addPriceTextWatcher.textSize != 20f) this@addPriceTextWatcher.textSize = 20f
                    cb?.invoke(0L, 0L)
                }
                else -> {
                    if (this@addPriceTextWatcher.textSize != 32f) this@addPriceTextWatcher.textSize = 32f
                    var value = content.toString()
                    // Keeps at most two digits after the point. For "12.345" the dot is at 2 and
                    // the cut index is 5, which is below length 6, so the text becomes "12.34".
                    // setText re-enters this watcher, and on that pass the index 5 equals the
                    // length, so nothing more is cut.
                    if (value.contains(".")) {
                        value.indexOf(".").plus(3).also { index ->
                            if (index < value.length) {
                                value = value.substring(0, index)
                                this@addPriceTextWatcher.setText(value)
                                setSelection(value.length)
                            }
                        }
                    }
                    // Text that is not a number, such as a lone ".", returns here without a
                    // callback.
                    if (value.toBigDecimalOrNull() == null) return
                    // The first value is the amount times 100, rounded to a Long; for example
                    // "12.34" gives 1234. The parse passes through Float, so it has Float
                    // precision.
                    cb?.invoke(
                        (value.toBigDecimal().toFloat().times(100)).roundToLong(),
                        calculatePriceValue(
                            value,
                            minPrice,
                            commission,
                            goodCoupon
                        )
                    )
                }
            }
        }

        override fun afterTextChanged(p0: Editable?) {}

    })
}

/**
 * 计算提成金额（单位：分）
 * @param content String?
 * @param commission Int?
 * @return Long
 */
fun EditText.calculatePriceValue(
    content: String?,
    minPrice: Long?,
    commission: Int? = 0,
    goodCoupon: Int? = 0
): Long {
    // Blank content gives 0. Otherwise the amount is scaled by 100 and checked in order: below
    // minPrice (null counts as 0) gives -1, a null or zero commission gives 0, and anything else
    // gives amount × commission × 0.0001, rounded. Example: "12.34" with commission 500 gives 1234
    // × 500 × 0.0001 = 61.7, which rounds to 62. Non-numeric content throws from toBigDecimal, so
    // callers must validate first, as the watcher does.
    return when {
        content.isNullOrBlank() -> 0L
        else -> {
            val value = content.toBigDecimal().toFloat().times(100)
            when {
                value < (minPrice ?: 0L) -> -1L
                commission == 0 || commission == null -> 0L
                else -> value.times(commission).times(0.0001f)
                    .roundToLong()
            }
        }
    }
}


/**
 * 设置SwipeRefreshLayout
 */
fun SwipeRefreshLayout.setupSwipeRefresh(onRefresh: (() -> Unit)? = null) {
    // The refresh indicator uses a single colour resource.
    this.setColorSchemeColors(
        ContextCompat.getColor(context, R.color.color_FF6900)
    )

    // The listener is set even when onRefresh is null, and in that case a refresh runs nothing
    // here.
    this.setOnRefreshListener {
        onRefresh?.invoke()
    }
}

/** 设置点击事件500毫秒内无法再次点击, 防止快速点击 */
fun View.setDebouncedClickListener(onClick: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener{
        override fun onClick(v: View?) {
            // Clearing clickable first blocks further touch clicks while onClick runs. The delayed
            // post turns clickable back on after 500 ms through the view's message queue.
            this@setDebouncedClickListener.isClickable = false
            onClick.invoke()
            this@setDebouncedClickListener.postDelayed({
                this@setDebouncedClickListener.isClickable = true
            }, 500)
        }

    })

}

/** 同 setDebouncedClickListener：500毫秒内无法再次点击 */
fun View.onClick(onClick: () -> Unit) = setDebouncedClickListener(onClick)

/**
 * Like onClick above, each of these names delegates to the same 500 ms locked implementation.
 */
fun View.oneClick(onClick: () -> Unit) = setDebouncedClickListener(onClick)

fun View.setNoFastClickListener(onClick: () -> Unit) = setDebouncedClickListener(onClick)

fun View.clickNoRepeat(onClick: () -> Unit) = setDebouncedClickListener(onClick)

/**
 * 单击事件
 */

fun View.addOnSingleClickListener(onClickListener: View.OnClickListener) {
    // Uses the same 500 ms lock as setDebouncedClickListener, but passes this view to a standard
    // OnClickListener.
    this.setOnClickListener {
        isClickable = false
        onClickListener.onClick(this)
        postDelayed({ isClickable = true }, 500)
    }
}

/** 控制控件是否可见 */
fun View.setVisibleOrGone(visible: Boolean) {
    // GONE also releases the view's layout space, unlike setVisibleOrInvisible below.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/** 控制控件是否可见 */
@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

/** 控制控件是否可见 */
fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)

/** 控制控件是否可见 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    // INVISIBLE hides the view but keeps its layout space, so neighbouring views do not shift.
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** dp转成px */
fun dpToPx(n: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, n.toFloat(), Resources.getSystem().displayMetrics
).toInt()

/** dp转成px */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

/** sp转成px */
fun spToPx(sp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics
).toInt()
