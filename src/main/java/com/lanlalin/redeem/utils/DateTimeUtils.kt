/*
 * Turns either a millisecond timestamp or an already formatted time string into display text of at
 * most 19 characters, and pairs it with the original input. Digit strings are formatted in the
 * system default time zone. Any other string is cut to 19 characters.
 */
package com.lanlalin.redeem.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {
    // 固定按 UTC+0 格式化
    private val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    // 使用系统默认时区
    private val localFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /**
     * 纯数字按毫秒时间戳以系统时区格式化；
     * 其他字符串超过 19 位时截取前 19 位。
     */
    @JvmStatic
    fun toDisplayTime(timeOrIso: String?): String? {
        // Returns only the display half of toDatePair, so null input gives null.
        return toDatePair(timeOrIso)?.first
    }

    @JvmStatic
    fun toDatePair(timeOrIso: String?): Pair<String, String>? {
        if (timeOrIso == null) return null

        return try {
            // 1. 纯数字时间戳
            val t = timeOrIso.toLong()
            // Any string that toLong accepts, including one with a leading minus sign, is read as
            // milliseconds since the epoch; for example "0" is the epoch instant shown in local
            // time.
            val local = localFormat.format(Date(t)).substring(0, 19)
            local to timeOrIso
        } catch (e: NumberFormatException) {
            // 2. 不是纯数字，截取前 19 位
            val time = if (timeOrIso.length > 19) timeOrIso.substring(0, 19) else timeOrIso
            // A 25-character string keeps its first 19 characters, while shorter strings and the
            // empty string pass through unchanged.
            time to timeOrIso
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
