/*
 * Reads string and dimension resources through the application context; getDimension, getDimen and
 * dimenPx all return the same pixel size.
 */
package com.zenvafen.ice.ads

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.pelvivel.superpower.app.SuperPowerApplication

object ResourceUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = SuperPowerApplication.getContext().getString(id)

    /**
     * getDimensionPixelSize rounds to whole pixels, and a non-zero dimension never comes out as 0.
     */
    @JvmStatic
    fun getDimension(@DimenRes id: Int): Int = SuperPowerApplication.getContext().resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getDimen(@DimenRes id: Int): Int = getDimension(id)

    @JvmStatic
    fun dimenPx(@DimenRes id: Int): Int = getDimension(id)
}
