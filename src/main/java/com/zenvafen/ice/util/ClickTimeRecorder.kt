/*
 * Static, Java-callable access to the lastClickTime extension property of a View; values are read
 * and written unchanged.
 */
package com.zenvafen.ice.util

import android.view.View
import com.zenvafen.ice.ads.lastClickTime

object ClickTimeRecorder {
    @JvmStatic
    fun getLastClickTime(view: View): Long = view.lastClickTime

    @JvmStatic
    fun setLastClickTime(view: View, time: Long) {
        view.lastClickTime = time
    }
}
