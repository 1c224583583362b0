/*
 * Passes the activity and both flags unchanged to StatusBarHelper.apply.
 */
package com.zenvafen.ice.ads

import android.app.Activity

object WindowStyle {
    @JvmStatic
    fun apply(activity: Activity, transparent: Boolean, lightIcons: Boolean) =
        StatusBarHelper.apply(activity, transparent, lightIcons)
}
