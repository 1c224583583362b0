/*
 * Shows a full-width window anchored to the bottom that plays an animation and then closes itself.
 * Three paths close the screen: the animation ending, a call to finish, and onPause. Every one of
 * them goes through the overridden finish, so the same exit transition is always used.
 */
package com.pelvivel.superpower.ui.notify

import android.animation.Animator
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zenvafen.ice.ads.R
import com.pelvivel.superpower.databinding.ActivityNotificationSetBinding

class HWNotificationOpenActivity : Activity() {
    private val binding: ActivityNotificationSetBinding by lazy {
        ActivityNotificationSetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.decorView.setBackgroundColor(resources.getColor(R.color.wq))
        window.attributes.gravity = Gravity.BOTTOM
        window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        // With a repeat count of 1 the animation runs twice, so onAnimationEnd calls finish only
        // after the second run.
        binding.b.setRepeatCount(1)
        binding.b.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                finish()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
    }

    override fun finish() {
        super.finish()
        // The 0 enter argument means the screen revealed underneath gets no animation.
        overridePendingTransition(0, R.anim.si)
    }

    /**
     * Leaving the foreground closes the screen, so it never waits in the back stack.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }
}
