package com.pelvivel.nnn

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenvafen.ice.ads.BackgroundState

/** Follows the whole app between foreground and background (observer of the process lifecycle). */
object AppLifecycleManager : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        BackgroundState.inBackground = false
    }

    override fun onStop(owner: LifecycleOwner) {
        BackgroundState.inBackground = true
    }
}
