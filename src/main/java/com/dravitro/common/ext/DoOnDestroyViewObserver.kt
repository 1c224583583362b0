/*
 * On ON_DESTROY, sets the binding held by the assigned FragmentBindingDelegate to null; job must
 * be assigned before that event, or the lateinit read throws.
 */
package com.dravitro.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvafen.ice.ads.FragmentBindingDelegate

/**
 * 销毁的生命周期观察者
 * @property job FragmentBindingDelegate 销毁时清空其绑定
 */
class DoOnDestroyViewObserver : LifecycleObserver {
    lateinit var job: FragmentBindingDelegate

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        job.binding = null
    }
}
