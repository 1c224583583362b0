package com.zenvafen.ice.ads

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimeFormatter {
    /** A duration in milliseconds as h:mm:ss. */
    @JvmStatic
    fun format(durationMs: Long): String {
        val seconds = durationMs / 1000
        return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** A duration in milliseconds by a date pattern such as "mm:ss". */
    @JvmStatic
    fun format(durationMs: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(durationMs)

    /** Seconds as mm:ss. */
    @JvmStatic
    fun formatSeconds(seconds: Int): String = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)

    private fun dayOf(time: Long): Long {
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        return TimeUnit.MILLISECONDS.toDays(time + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET))
    }

    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean = dayOf(first) == dayOf(second)

    /** Calendar days from [from] to [to] in the local time zone. */
    @JvmStatic
    fun daysBetween(from: Long, to: Long): Int = (dayOf(to) - dayOf(from)).toInt()

    @JvmStatic
    fun isNotToday(time: Long): Boolean = !isSameDay(time, System.currentTimeMillis())
}
