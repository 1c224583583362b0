package com.zenvafen.ice.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Commands sent to the app (AppInitializer registers it); each one is recorded. */
class CommandReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        EventReporter2.reportEvent("command", intent.action)
    }
}

/** The app's own actions, among them the start broadcast AppInitializer sends; each one is recorded. */
class ActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        EventReporter2.reportEvent("action", intent.action)
    }

    companion object {
        /** The start broadcast is sent. */
        fun isEnabled(): Boolean = true
    }
}

/** Whether the app is in the background; the same state as AppLifecycleManager's. */
object BackgroundState {
    var inBackground: Boolean
        get() = !com.pelvivel.nnn.AppLifecycleManager.isForeground
        set(value) {
            com.pelvivel.nnn.AppLifecycleManager.isForeground = !value
        }
}
