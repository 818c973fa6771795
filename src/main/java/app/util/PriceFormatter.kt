/*
 * Converts amounts in fen to yuan text via DecimalUtils at two decimals, trimming trailing zeros.
 */
package app.util

/**
 * 价格格式化：分转元
 * 例：3990 -> "39.9"，100 -> "1"，1234 -> "12.34"，null -> "0"
 * 不带货币符号和千分位，调用方自己拼 ¥/元，也会把结果再解析回数字。
 */
object PriceFormatter {

    fun format(fen: Long?): String =
        DecimalUtils.trimTrailingZeros(DecimalUtils.divide2((fen ?: 0L).toString(), "100", 2).toPlainString())

    /**
     * formatPrice and formatSales return exactly what format returns.
     */
    fun formatPrice(fen: Long?): String = format(fen)

    fun formatSales(fen: Long?): String = format(fen)
}
