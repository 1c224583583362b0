/*
 * Runs a callback when the observed lifecycle reaches ON_DESTROY, using annotation-based observer
 * dispatch.
 */
package com.pelvivel.superpower.common.core.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DestroyViewObserver: LifecycleObserver {
    /**
     * Must be assigned before ON_DESTROY fires, or the call throws.
     */
    lateinit var destroyAction: () -> Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView(){
        destroyAction()
    }
}
