/*
 * Reads screen metrics. The screen width comes from the application context's display metrics, and
 * the status-bar height comes from the system dimen resource. GlideHolder and ViewUtils2 only
 * forward to ScreenUtils, apart from dp2px.
 */
package com.zenvafen.ice.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication

object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(): Int = SuperPowerApplication.getContext().resources.displayMetrics.widthPixels

    /** The system's status-bar height in px, 0 when the system names none. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when no such resource exists, which is why the result is checked
        // before it is read.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

object GlideHolder {
    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int = ScreenUtils.getStatusBarHeight(activity)

    @JvmStatic
    fun statusBarHeight(activity: Activity): Int = ScreenUtils.getStatusBarHeight(activity)
}

object ViewUtils2 {
    @JvmStatic
    fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()

    /**
     * The result is not rounded; 16dp at a density of 2.75 gives 44.0f.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
