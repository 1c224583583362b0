/*
 * Reads FLAG_DEBUGGABLE from the app's info; `and` binds tighter than `!=`, so the masked flags
 * are compared with zero.
 */
package com.zenvafen.ice.ads

import android.content.pm.ApplicationInfo
import com.pelvivel.superpower.app.SuperPowerApplication

object DebugFlags {
    /** The app's debuggable flag. */
    @JvmStatic
    fun isDebug(): Boolean =
        SuperPowerApplication.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
