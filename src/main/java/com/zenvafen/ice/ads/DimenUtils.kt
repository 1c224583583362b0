/*
 * Works through the application context. Every dimension method funnels into
 * getDimensionPixelSize, which rounds the value and keeps any nonzero size at least one pixel.
 */
package com.zenvafen.ice.ads

import androidx.annotation.DimenRes
import com.pelvivel.superpower.app.SuperPowerApplication

/** Dimension resources and dp values in px, through the application's resources. */
object DimenUtils {
    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int): Int =
        SuperPowerApplication.getContext().resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getDimension(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    @JvmStatic
    fun getPixelSize(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    @JvmStatic
    fun getDimensionPx(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    /**
     * Adds 0.5 before truncating in order to round: 3 dp at density 2.625 gives 7.875 + 0.5 =
     * 8.375, which becomes 8 px.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * SuperPowerApplication.getContext().resources.displayMetrics.density + 0.5f).toInt()
}

object DisplayUtils {
    @JvmStatic
    fun getDimension(@DimenRes id: Int): Int = DimenUtils.getDimensionPixelSize(id)

    @JvmStatic
    fun dpToPx(dp: Int): Int = DimenUtils.dpToPx(dp)
}

object DimensionHelper {
    @JvmStatic
    fun dimenPixels(@DimenRes id: Int): Int = DimenUtils.getDimensionPixelSize(id)
}
