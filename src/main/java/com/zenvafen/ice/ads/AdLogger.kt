package com.zenvafen.ice.ads

import android.content.Context
import android.util.Log

/** Log of the ad layer; tags its lines with the app's package. */
object AdLogger {
    private var tag = "AdLogger"

    @JvmStatic
    fun setContext(context: Context?) {
        if (context != null) tag = context.packageName
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(tag, message)
    }
}

/** Logs the device id in use. */
object IdLogger {
    @JvmStatic
    fun log(id: String?) = AdLogger.log("device id: $id")
}
