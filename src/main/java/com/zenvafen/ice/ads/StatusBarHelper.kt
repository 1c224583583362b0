/*
 * Sets the window's status-bar colour, whether the content fits beside the bar, and icon
 * brightness. Handle later restores fitting for a dialog's or a fragment's window.
 */
package com.zenvafen.ice.ads

import android.app.Activity
import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Transparent status bar with light or dark icons, laid over the content or beside it. */
object StatusBarHelper {

    /**
     * Holds the window found when it was made; a null window makes release do nothing.
     */
    class Handle(private val window: Window?) {
        fun release() {
            window?.let { WindowCompat.setDecorFitsSystemWindows(it, true) }
        }
    }

    @JvmStatic
    fun apply(activity: Activity, transparent: Boolean, lightIcons: Boolean) {
        val window = activity.window
        if (transparent) {
            // The colour is only changed for transparent mode; otherwise the existing bar colour
            // stays.
            window.statusBarColor = Color.TRANSPARENT
        }
        // With transparent set, the content no longer fits beside the system bars and is laid out
        // under the status bar.
        WindowCompat.setDecorFitsSystemWindows(window, !transparent)
        // isAppearanceLightStatusBars true means dark icons, so it is the opposite of lightIcons.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !lightIcons
    }

    @JvmStatic
    fun setup(fragment: Fragment) {
        // Transparent with dark icons; nothing happens if the fragment has no activity.
        fragment.activity?.let { apply(it, true, false) }
    }

    @JvmStatic
    fun ofDialog(dialog: DialogFragment): Handle = Handle(dialog.dialog?.window)

    @JvmStatic
    fun ofFragment(fragment: Fragment): Handle = Handle(fragment.activity?.window)
}
