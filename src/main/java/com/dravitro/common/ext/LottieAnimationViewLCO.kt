/*
 * Keeps a LottieAnimationView in step with a lifecycle. Playback resumes on resume and pauses on
 * pause; on destroy the animation is cancelled and the observer removes itself. animationView must
 * be set before the first event arrives.
 */
package com.dravitro.common.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView

/**
 * LottieAnimationView 动画生服周期管理
 */
class LottieAnimationViewLCO : DefaultLifecycleObserver {
    lateinit var animationView: LottieAnimationView //动画试图

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        animationView.resumeAnimation()
    }

    override fun onPause(owner: LifecycleOwner) {
        animationView.pauseAnimation()
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animationView.cancelAnimation()
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }
}
