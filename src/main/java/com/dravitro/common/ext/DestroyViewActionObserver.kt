/*
 * Runs the assigned action when the observed lifecycle reaches ON_DESTROY; action must be set
 * before that event.
 */
package com.dravitro.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 销毁试图动作观察者
 */
class DestroyViewActionObserver : LifecycleObserver {
    lateinit var action: () -> Unit //动作

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        action.invoke()
    }

}
