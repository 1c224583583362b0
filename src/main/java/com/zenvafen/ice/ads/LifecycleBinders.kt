/*
 * Ties animations to a LifecycleOwner by adding observers from the common core; what happens on
 * each lifecycle event is up to those observers. LifecycleBinder is a second name for the Lottie
 * binding. Each bind adds a new observer, so binding one view twice observes it twice.
 */
package com.zenvafen.ice.ads

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.pelvivel.superpower.common.core.ext.AnimatorLCO
import com.pelvivel.superpower.common.core.ext.LottieAnimationViewLCO

/** The animation pauses, resumes and ends with the owner. */
object LottieLifecycleBinder {
    @JvmStatic
    fun bind(view: LottieAnimationView, owner: LifecycleOwner) = owner.lifecycle.addObserver(LottieAnimationViewLCO(view))
}

object LifecycleBinder {
    @JvmStatic
    fun bind(view: LottieAnimationView, owner: LifecycleOwner) = LottieLifecycleBinder.bind(view, owner)
}

object AnimatorLifecycle {
    @JvmStatic
    fun bindLifecycle(animator: Animator, owner: LifecycleOwner) {
        // The smart cast to ValueAnimator is what AnimatorLCO receives; any other Animator returns
        // with no observer.
        if (animator is ValueAnimator) owner.lifecycle.addObserver(AnimatorLCO(animator))
    }
}
