package com.zenvafen.ice.ads


/** Whether the app is in the background; the same state as AppLifecycleManager's. */
object BackgroundState {
    var inBackground: Boolean
        get() = !com.pelvivel.nnn.AppLifecycleManager.isForeground
        set(value) {
            com.pelvivel.nnn.AppLifecycleManager.isForeground = !value
        }
}
