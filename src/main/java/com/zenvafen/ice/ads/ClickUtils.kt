package com.zenvafen.ice.ads

import android.view.View
import java.util.WeakHashMap

/** Drops a second click on the same view within [MIN_INTERVAL] ms. */
object ClickUtils {
    private const val MIN_INTERVAL = 500L
    private val lastClicks = WeakHashMap<View, Long>()

    @JvmStatic
    fun isFastClick(view: View): Boolean {
        val now = System.currentTimeMillis()
        val last = lastClicks[view]
        if (last != null && now - last in 0 until MIN_INTERVAL) {
            return true
        }
        lastClicks[view] = now
        return false
    }

    /** Forgets the views clicked so far. */
    @JvmStatic
    fun reset() = lastClicks.clear()
}
