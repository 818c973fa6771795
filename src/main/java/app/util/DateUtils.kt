/*
 * Formats and parses dates with the patterns of DatePattern, building a new SimpleDateFormat on
 * each call, so no formatter is shared between threads.
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间格式
 */
enum class DatePattern(private val pattern: String) {
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_("yyyy年MM月dd日"),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
    YYYY_MM_DD_HH_MM_SS_POINT("yyyy.MM.dd HH:mm:ss"),
    MM_DD_HH_MM_SS_("MM月dd日 HH:mm:ss"),
    MM_DD_HH_MM_("MM月dd日 HH:mm");

    fun value(): String = pattern
}

/**
 * 时间格式化（本地时区）
 */
object DateUtils {

    /**
     * 毫秒时间戳转文字；null 或 0 时为空串
     */
    fun format(millis: Long?, pattern: DatePattern): String {
        // A timestamp of exactly 0 also gives an empty string, not the epoch date.
        if (millis == null || millis == 0L) return ""
        return SimpleDateFormat(pattern.value(), Locale.getDefault()).format(Date(millis))
    }

    fun formatDate(millis: Long?, pattern: DatePattern): String = format(millis, pattern)

    /**
     * 文字转毫秒时间戳，与 format 互逆；解析不了时为 null
     */
    fun toTimestamp(dateStr: String, pattern: String): Long? = try {
        // Takes a raw pattern string; pass DatePattern.value() to reverse format.
        SimpleDateFormat(pattern, Locale.getDefault()).parse(dateStr)?.time
    } catch (e: ParseException) {
        null
    }
}

/**
 * Lets a nullable Long be formatted directly, with the same null and 0 rules.
 */
fun Long?.formatTime(pattern: DatePattern): String = DateUtils.format(this, pattern)
