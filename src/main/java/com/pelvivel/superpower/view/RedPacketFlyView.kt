/*
 * A container whose inflated children fly one by one toward a target view's screen bounds, all
 * showing the same drawable. measureTarget records the target's bounds after layout, and start
 * posts resetAndStart. resetAndStart hides every child, records this view's bounds and sends
 * message 1. On each message the handler starts an animator set for the next child and sends
 * itself again 100 ms later, until it has gone through every child. stageCallback runs when the
 * first child's set ends and finishCallback when the last one ends. stop and detaching drop any
 * pending message and set the cancelled flag.
 */
package com.pelvivel.superpower.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.get
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.R
import com.pelvivel.superpower.databinding.LayoutRedPacketFlyBinding

class RedPacketFlyView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    private val binding: LayoutRedPacketFlyBinding =
        LayoutRedPacketFlyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Screen bounds of the destination view, set by measureTarget; while it is null the handler
     * does nothing.
     */
    private var targetBounds: Rect? = null
    private var viewBounds: Rect? = null
    private var drawable: Drawable? = null
    /**
     * Index of the next child to animate; it is reset to 0 by resetAndStart and raised once per
     * message.
     */
    private var childIndex = 0
    private var cancelled = false
    /**
     * Holds the most recently started set, so the handler can hang the stage or finish listener on
     * it.
     */
    private var animatorSet: AnimatorSet? = null
    private var stageCallback: (() -> Unit)? = null
    private var finishCallback: (() -> Unit)? = null

    init {
        attributeSet?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.RedPacketFlyView)
            // Index 0 is the first attribute in the RedPacketFlyView styleable, and its drawable
            // goes to every ImageView child.
            setDrawable(a.getDrawable(0))
            a.recycle()
        }
        // Lets children be drawn outside this view's bounds while they travel toward the target.
        clipChildren = false
        val parent = parent
        if (parent is ViewGroup) {
            parent.clipChildren = false
        }
    }

    fun setPacketDrawable(drawable: Drawable) {
        setDrawable(drawable)
    }

    fun measureTarget(tv: View) {
        // Posting waits until layout has run, so the target's width, height and screen location
        // are set.
        post {
            measureTargetBounds(tv)
        }
    }

    fun setStageCallback(callback: () -> Unit) {
        stageCallback = callback
    }

    fun setFinishCallback(callback: () -> Unit) {
        finishCallback = callback
    }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (cancelled) return
            val animator = animatorSet
            // With no target bounds the handler returns without sending itself again, so
            // measureTarget must have run before start.
            val tv = targetBounds ?: return
            val viewGroup = binding.root
            val infoChildCount = viewGroup.childCount
            // At index 1, animatorSet is the first child's set, which started 100 ms earlier with
            // an 800 ms duration, so the listener fires when that set ends. With a single child,
            // this check and the one below both hit on the same message and attach to the same
            // set.
            if (childIndex == 1) {
                if (animator != null) {
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {}
                        override fun onAnimationEnd(p0: Animator) {
                            stageCallback?.invoke()
                        }
                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationRepeat(p0: Animator) {}
                    })
                } else {
                    stageCallback?.invoke()
                }
            }
            // When every child is done, the finish callback waits for the last set to end. With no
            // children and no set, it runs at once.
            if (childIndex >= infoChildCount) {
                if (animator != null) {
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {}
                        override fun onAnimationEnd(p0: Animator) {
                            finishCallback?.invoke()
                        }
                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationRepeat(p0: Animator) {}
                    })
                } else {
                    finishCallback?.invoke()
                }
                return
            }
            val child = viewGroup[childIndex]
            // resetAndStart normally fills these bounds already; this covers a message that
            // arrives without them.
            if (viewBounds == null) {
                updateViewBounds()
            }
            animatorSet = createFlyAnimator(child, viewBounds!!, tv)
            childIndex++
            sendEmptyMessageDelayed(1, 100)
        }
    }

    private fun createFlyAnimator(v: View, b1: Rect, b2: Rect): AnimatorSet {
        val animators = mutableListOf<Animator>()
        // Scale is half the target's width over this view's width: a 100 px target and a 400 px
        // view give 0.125. A 0/0 gives NaN, which is replaced by 0.
        var s = b2.width() / (b1.width() * 1f) * 0.5f
        if (s.isNaN()) s = 0f
        // This animator and the next one both run from 1.8 down to s, on properties named by
        // decoded strings.
        val a1 =
            ObjectAnimator.ofFloat(v, StringDecoder.decode(""), 1.8f, s)
        val a2 =
            ObjectAnimator.ofFloat(v, StringDecoder.decode(""), 1.8f, s)

        // Keyframes give 0 at the start, 1 at 10% of the duration and 0.5 at the end.
        val k1 = Keyframe.ofFloat(0f, 0f)
        val k2 = Keyframe.ofFloat(0.1f, 1f)
        val k3 = Keyframe.ofFloat(1f, 0.5f)
        val pv1 = PropertyValuesHolder.ofKeyframe(StringDecoder.decode(""), k1, k2, k3)
        val a3 = ObjectAnimator.ofPropertyValuesHolder(v, pv1)
        animators.add(a3)
        animators.add(a1)
        animators.add(a2)

        // 从中心到中心
        val relX = b2.left + b2.width() / 2f - (b1.left + b1.width() / 2f)
        // Example: a container at left 0 with width 400 has its center at 200, and a target at
        // left 300 with width 100 has its center at 350, so relX is 150. The offset is taken from
        // the container's center, not from the child's.
        val relY = b2.top + b2.height() / 2f - (b1.top + b1.height() / 2f)

        // 控制移动速率
        val translateX = 1f
        val translateY = 1f
        // Both translations start at 0, so each flight begins from the child's laid-out position.
        val a4 =
            ObjectAnimator.ofFloat(v, StringDecoder.decode(""), 0f, relX * translateX)
        val a5 =
            ObjectAnimator.ofFloat(v, StringDecoder.decode(""), 0f, relY * translateY)
        animators.add(a4)
        animators.add(a5)

        val animatorSet = AnimatorSet()
        // All five animators run together for 800 ms with ease-in and ease-out.
        animatorSet.playTogether(animators)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = 800
        animatorSet.start()
        // Added after start; when the set ends, the child is hidden so it does not stay at the
        // target.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                v.alpha = 0f
            }
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
        return animatorSet
    }

    private fun measureTargetBounds(tv: View) {
        val p = IntArray(2)
        tv.getLocationOnScreen(p)
        // getLocationOnScreen gives screen coordinates, so both rects share one frame even when
        // the views have different parents.
        targetBounds = Rect(
            p[0],
            p[1],
            p[0] + tv.width,
            p[1] + tv.height
        )
    }

    private fun updateViewBounds() {
        val p = IntArray(2)
        getLocationOnScreen(p)
        viewBounds = Rect(
            p[0],
            p[1],
            p[0] + width,
            p[1] + height
        )
    }

    override fun onDetachedFromWindow() {
        // Stops pending messages before detaching, so the handler does not touch children of a
        // detached view.
        stop()
        super.onDetachedFromWindow()
    }

    /**
     * Only queued messages are dropped; animator sets that are already running play on to their
     * end.
     */
    fun stop() {
        if (handler.hasMessages(1)) {
            handler.removeMessages(1)
        }
        cancelled = true
    }

    fun start() {
        // Clears any queued step first, so a restart does not interleave with the previous run.
        if (handler.hasMessages(1)) {
            handler.removeMessages(1)
        }
        post {
            resetAndStart()
        }
    }

    private fun resetAndStart() {
        val group = binding.root
        val childCount = group.childCount
        for (index in 0 until childCount) {
            val child = group.getChildAt(index)
            // Every child is hidden up front, so a child appears only when its own animation
            // starts.
            child.alpha = 0f
        }
        // Clears a previous stop, so the handler accepts messages again.
        cancelled = false
        updateViewBounds()
        childIndex = 0
        handler.sendEmptyMessage(1)
    }

    private fun updateDrawables() {
        val group = binding.root
        val childCount = group.childCount
        for (index in 0 until childCount) {
            val child = group.getChildAt(index)
            // Only ImageView children get the drawable, and a null drawable clears their image.
            if (child is ImageView) {
                child.setImageDrawable(drawable)
            }
        }
    }

    private fun setDrawable(drawable: Drawable?) {
        this.drawable = drawable
        updateDrawables()
    }
}
