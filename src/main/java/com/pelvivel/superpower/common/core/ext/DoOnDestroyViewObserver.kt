/*
 * Lifecycle observer that clears the binding held by a BindingDelegate when the observed lifecycle
 * reaches ON_DESTROY. delegate must be assigned before that event, or the call throws.
 */
package com.pelvivel.superpower.common.core.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvafen.ice.ads.BindingDelegate

class DoOnDestroyViewObserver : LifecycleObserver {

    lateinit var delegate: BindingDelegate

    // Clears the delegate's binding once the lifecycle is destroyed
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        BindingDelegate.setBinding(delegate, null)
    }
}
