/*
 * Ties a ValueAnimator to a lifecycle. It resumes the animator on resume and pauses it on pause;
 * on destroy it cancels it and removes itself. animator must be set before any event arrives, or
 * the lateinit read throws.
 */
package com.dravitro.common.ext

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * AnimatorLCO  动画生命周期观察者
 *
 */
class AnimatorLCO : DefaultLifecycleObserver {
    lateinit var animator: ValueAnimator

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        animator.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        animator.pause()
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator.cancel()
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }
}
