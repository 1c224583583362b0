package com.zenvafen.ice.ads

import java.util.Locale

object TimeFormatter {
    /** A duration in milliseconds as h:mm:ss. */
    @JvmStatic
    fun format(durationMs: Long): String {
        val seconds = durationMs / 1000
        return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
