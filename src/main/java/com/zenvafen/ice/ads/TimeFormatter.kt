package com.zenvafen.ice.ads

import java.util.Locale
import java.util.TimeZone
import java.util.Calendar
import java.text.SimpleDateFormat

object TimeFormatter {
    /** A duration in milliseconds as h:mm:ss. */
    @JvmStatic
    fun format(durationMs: Long): String {
        val seconds = durationMs / 1000
        return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** A duration [ms] in [pattern]. */
    @JvmStatic
    fun format(ms: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(ms)

    @JvmStatic
    fun formatSeconds(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
    }

    private fun day(time: Long): Long {
        val c = Calendar.getInstance().apply {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        return (c.timeInMillis + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / 86_400_000L
    }

    @JvmStatic fun isSameDay(a: Long, b: Long): Boolean = day(a) == day(b)
    /** Calendar days from [from] to [to]. */
    @JvmStatic fun daysBetween(from: Long, to: Long): Int = (day(to) - day(from)).toInt()
    @JvmStatic fun isNotToday(time: Long): Boolean = !isSameDay(time, System.currentTimeMillis())
}
