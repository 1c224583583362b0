package com.zenvafen.ice.ads

import android.app.Activity
import androidx.fragment.app.Fragment

/** Status-bar styles of the tool screens, over StatusBarHelper. */
object StatusBarUtils {
    /** Colour behind the bar kept; dark icons when [lightBackground]. */
    @JvmStatic
    fun applyStatusBar(activity: Activity, lightBackground: Boolean) =
        StatusBarHelper.apply(activity, false, !lightBackground)

    /** Bar over the fragment's page; dark icons when [lightBackground]. */
    @JvmStatic
    fun applyStatusBarOverlay(fragment: Fragment, lightBackground: Boolean) {
        fragment.activity?.let { StatusBarHelper.apply(it, true, !lightBackground) }
    }

    @JvmStatic
    fun setStatusBar(fragment: Fragment, lightBackground: Boolean) = applyStatusBarOverlay(fragment, lightBackground)

    @JvmStatic
    fun setTransparent(activity: Activity, transparent: Boolean, lightIcons: Boolean) =
        StatusBarHelper.apply(activity, transparent, lightIcons)
}
