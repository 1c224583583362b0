package com.zenvafen.ice.ads

import java.util.Locale

object SizeFormatter {
    /** Bytes in the largest unit that keeps the number at 1 or more, two decimals. */
    @JvmStatic
    fun format(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.ROOT, "%.2f%s", value, units[unit])
    }
}
