/*
 * Static access for Java code to read and set a view's lastClickTime.
 */
package com.zenvafen.ice.ads

import android.view.View

object ClickTimeUtils {
    @JvmStatic
    fun getClickTime(view: View): Long = view.lastClickTime

    @JvmStatic
    fun setClickTime(view: View, time: Long) {
        view.lastClickTime = time
    }
}
