/*
 * Provides BigDecimal arithmetic on decimal strings and doubles, rounding half-down to a 10-digit
 * scale unless the caller gives another scale. String inputs pass through a null-to-zero guard
 * before parsing. The extensions at the bottom reuse the object's multiply and divide, adding a
 * zero-divisor check and trailing-zero stripping.
 */
package app.util

import java.math.BigDecimal

object DecimalUtils {

    const val defaultScale = 10

    /**
     * Any string containing "null" in any case, such as "NULL" or "null5", becomes "0". Other
     * unparsable text still makes the BigDecimal constructor throw NumberFormatException.
     */
    private fun String.nullToZero(): String {
        return if (contains("null", true)) "0" else this
    }

    @JvmStatic
    fun add2(d1: Double, d2: Double): Double {
        // BigDecimal(Double) keeps the exact binary value, so 0.1 enters as
        // 0.1000000000000000055…; the 10-digit rounding below trims that tail before converting
        // back.
        val b1 = BigDecimal(d1)
        val b2 = BigDecimal(d2)
        return b1.add(b2).setScale(defaultScale, BigDecimal.ROUND_HALF_DOWN).toDouble()
    }

    /**
     * 减 str1 - str2 返回 BigDecimal
     */
    @JvmStatic
    fun subtract2(str1: String, str2: String): BigDecimal {
        val b1 = BigDecimal(str1.nullToZero())
        val b2 = BigDecimal(str2.nullToZero())
        return b1.subtract(b2).setScale(defaultScale, BigDecimal.ROUND_HALF_DOWN)
    }

    /**
     * 乘 str1 * str2 返回 BigDecimal
     */
    @JvmStatic
    fun multiply2(str1: String, str2: String, scale: Int = defaultScale): BigDecimal {
        val b1 = BigDecimal(str1.nullToZero())
        val b2 = BigDecimal(str2.nullToZero())
        // With scale 0, as multiplyToLong passes, HALF_DOWN rounds an exact half toward zero:
        // "12.345" * "100" = 1234.500 gives 1234, while 1234.501 gives 1235.
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_DOWN)
    }

    /**
     * 除 str1 / str2 返回BigDecimal
     */
    @JvmStatic
    fun divide2(str1: String, str2: String, scale: Int = defaultScale): BigDecimal {
        val b1 = BigDecimal(str1.nullToZero())
        val b2 = BigDecimal(str2.nullToZero())
        // A zero divisor such as "0" or "null" throws ArithmeticException here; the String
        // extension below checks for that before calling.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_DOWN)
    }

    /**
     * 除 str1 / str2，默认精度
     */
    @JvmStatic
    fun divide(str1: String, str2: String): BigDecimal = divide2(str1, str2)

    /**
     * 乘 str1 * str2 取整，如 "12.5" * "100" = 1250（元转分）
     */
    @JvmStatic
    fun multiplyToLong(str1: String, str2: String): Long = multiply2(str1, str2, 0).toLong()


    /**
     * 去掉小数末尾多余的 0（末尾只剩小数点时一并去掉）
     */
    fun trimTrailingZeros(rmb: String): String {
        var myRmb = rmb
        if (myRmb.contains(".")) {
            for (ch in rmb) {
                // Trace: "12.500" becomes "12.50", then "12.5" and is returned at this check;
                // "3.00" becomes "3.0", then "3.", and the dot is cut to give "3".
                if (myRmb.substring(myRmb.length - 1) != "0") return myRmb
                myRmb = myRmb.substring(0, myRmb.length - 1)
                if (myRmb.substring(myRmb.length - 1) == ".") {
                    return myRmb.substring(0, myRmb.length - 1)
                }
            }
        }
        return myRmb
    }

}

/**
 * 除 this / other，去掉末尾多余的 0；除数为 0 时得 0
 */
fun String.divide2Withoutfill(other: String): BigDecimal {
    // A divisor of "null" or any numeric zero such as "0.00" returns ZERO. Otherwise, for example,
    // "1" / "4" gives 0.2500000000, and stripping turns it into 0.25.
    if (other.contains("null", true) || other.toBigDecimalOrNull()?.signum() == 0) return BigDecimal.ZERO
    return DecimalUtils.divide2(this, other).stripTrailingZeros()
}

/**
 * 乘 this * other
 */
fun String.multiply2(other: String): BigDecimal = DecimalUtils.multiply2(this, other)
