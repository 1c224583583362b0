/*
 * Gives code that holds no Context access to the application's strings, dimensions and drawables
 * through SuperPowerApplication.getContext(). StringFormatter only forwards to ResUtils.getString,
 * so both give the same text for the same id and arguments.
 */
package com.zenvafen.ice.ads

import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.pelvivel.superpower.app.SuperPowerApplication

/** Resources of the application, for code that holds no Context. */
object ResUtils {
    /**
     * The vararg arguments are spread into the format, so a resource like "%1$d left" with args 3
     * gives "3 left".
     */
    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any): String =
        SuperPowerApplication.getContext().getString(id, *args)

    /**
     * Same result as getDimensionInt; both return whole pixels from DimenUtils.
     */
    @JvmStatic
    fun getDimension(@DimenRes id: Int): Int = DimenUtils.getDimensionPixelSize(id)

    @JvmStatic
    fun getDimensionInt(@DimenRes id: Int): Int = DimenUtils.getDimensionPixelSize(id)

    /** A text size in sp, for `TextView.textSize`. */
    @JvmStatic
    fun getDimensionFloat(@DimenRes id: Int): Float {
        // getDimension gives unrounded pixels, and dividing by scaledDensity turns them back into
        // sp; for example, 42px at a scaledDensity of 3.0 gives 14f.
        val resources = SuperPowerApplication.getContext().resources
        return resources.getDimension(id) / resources.displayMetrics.scaledDensity
    }

    /**
     * The return type is nullable, so callers must handle a null drawable.
     */
    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(SuperPowerApplication.getContext(), id)
}

object StringFormatter {
    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any): String = ResUtils.getString(id, *args)
}
