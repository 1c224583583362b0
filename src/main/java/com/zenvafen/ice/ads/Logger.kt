/*
 * Debug logger with a settable default tag and a one-shot override: custom sets the tag for the
 * next log call only.
 */
package com.zenvafen.ice.ads

import android.util.Log

object Logger {
    private var tag = "Logger"

    @JvmStatic
    fun setTag(tag: String) {
        this.tag = tag
    }

    private var once: String? = null

    /** The tag of the next line only. */
    @JvmStatic
    fun custom(tag: String) {
        once = tag
    }

    @JvmStatic
    fun log(message: String) {
        // An empty custom tag falls back to the default tag.
        Log.d(once?.ifEmpty { null } ?: tag, message)
        once = null
    }
}
