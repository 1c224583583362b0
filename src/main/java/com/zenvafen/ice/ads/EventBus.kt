package com.zenvafen.ice.ads

/** The app's bus: greenrobot's, reached as `EventBus.getDefault()`. */
typealias EventBus = org.greenrobot.eventbus.EventBus
typealias AppEventBus = org.greenrobot.eventbus.EventBus
