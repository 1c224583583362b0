package com.zenvafen.ice.ads

import android.util.Log

object Logger {
    private var tag = "Logger"

    @JvmStatic
    fun setTag(tag: String) {
        this.tag = tag
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(tag, message)
    }
}
