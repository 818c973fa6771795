/*
 * Turns a nullable count into display text: plain digits below 10000, DecimalUtils division by
 * 10000 from there up.
 */
package app.util

/**
 * 数量格式化：达到一万时以"w"为单位显示，保留两位小数（GoodDetailBean.convertSoldNum 不舍入）
 * 例：9999 -> "9999"，15000 -> "1.5w"，12345 -> "1.23w"，null -> "0"
 */
object CountFormatter {

    /**
     * Returns the object itself, for callers that reach it through an instance.
     */
    val instance get() = this

    fun format(count: Long?): String {
        val n = count ?: 0L
        if (n < 10000) return n.toString()
        return DecimalUtils.trimTrailingZeros(DecimalUtils.divide2(n.toString(), "10000", 2).toPlainString()) + "w"
    }

    fun formatCount(count: Long?): String = format(count)
}
