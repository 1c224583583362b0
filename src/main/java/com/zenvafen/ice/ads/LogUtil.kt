/*
 * Debug logging gated by enabled, which starts from DebugFlags.isDebug and can be changed at run
 * time.
 */
package com.zenvafen.ice.ads

import android.util.Log

object LogUtil {
    @JvmField
    var enabled: Boolean = DebugFlags.isDebug()

    @JvmStatic
    fun d(tag: String, message: String) {
        if (enabled) Log.d(tag, message)
    }
}
