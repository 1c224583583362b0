package com.pelvivel.nnn

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The app's foreground state, fed by the process lifecycle (AppInitializer adds it to ProcessLifecycleOwner). */
object AppLifecycleManager : DefaultLifecycleObserver {
    @JvmStatic
    var isForeground = false

    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
    }
}
