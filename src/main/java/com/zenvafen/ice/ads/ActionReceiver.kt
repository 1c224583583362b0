package com.zenvafen.ice.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The app's own actions, including the start broadcast AppInitializer sends once one is registered. */
class ActionReceiver : BroadcastReceiver() {
    init {
        registered = true
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger.log("action: ${intent.action}")
    }

    companion object {
        private var registered = false

        @JvmStatic
        fun isEnabled(): Boolean = registered
    }
}

/** Commands sent to the app by broadcast. */
class CommandReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Logger.log("command: ${intent.action}")
    }
}
