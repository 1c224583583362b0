/*
 * Pulses a view's scale without end and hands the animator to an AnimatorLCO observer on the given
 * lifecycle; each start makes a new animator and observer.
 */
package com.pelvivel.superpower.utils

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import com.pelvivel.superpower.common.core.ext.AnimatorLCO

/**
 * 心跳动画：按钮无限缩放脉动，随生命周期暂停、恢复、取消。
 */
class HeartBeatAnimatorUtils(private val lifecycle: Lifecycle) {

    fun start(view: View) {
        // 1 to 1.1 to 1, twice in 1200 ms, gives two beats of about 600 ms per cycle.
        val animator = ValueAnimator.ofFloat(1f, 1.1f, 1f, 1.1f, 1f).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val scale = it.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }
        }
        lifecycle.addObserver(AnimatorLCO(animator))
        animator.start()
    }

    fun attach(view: View) = start(view)
}
