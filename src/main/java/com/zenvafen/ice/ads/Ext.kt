/*
 * Extension shorthands that forward to the app's helper objects (StatusBarUtils, ViewUtils,
 * ClickUtils, ToastUtils, ScreenUtils, PacketUtils and others). Several names share one helper, so
 * show, visible and makeVisible are the same call. The only logic of its own is the per-view
 * click-time tag and the endless spin.
 */
package com.zenvafen.ice.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.pelvivel.superpower.app.SuperPowerApplication

/** Time of the view's last accepted click, kept in a view tag (0 before the first). */
var View.lastClickTime: Long
    get() = getTag(R.id.last_click_time) as? Long ?: 0L
    set(value) = setTag(R.id.last_click_time, value)

/** Transparent bar over the fragment's page; dark icons when [lightBackground]. */
fun Fragment.updateStatusBar(lightBackground: Boolean) = StatusBarUtils.setStatusBar(this, lightBackground)

/**
 * Same call as setupWindow: both hand the flag to StatusBarUtils.setLightMode.
 */
fun Activity.applyDefaultStatusBarStyle(lightBackground: Boolean) = StatusBarUtils.setLightMode(this, lightBackground)

fun Activity.setupWindow(lightBackground: Boolean) = StatusBarUtils.setLightMode(this, lightBackground)

fun View.show() = ViewUtils.show(this)
fun View.visible() = ViewUtils.show(this)
fun View.makeVisible() = ViewUtils.show(this)
fun View.hide() = ViewUtils.hide(this)
fun View.gone() = ViewUtils.hide(this)
/**
 * Uses ViewUtils.hideView, a different helper from the one hide and gone call.
 */
fun View.invisible() = ViewUtils.hideView(this)
fun View.conceal() = ViewUtils.hideView(this)
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.visibleIf(visible: Boolean) = ViewUtils.setVisible(this, visible)
fun View.setShown(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.isFastClick(): Boolean = ClickUtils.isFastClick(this)

/** Loads the animation, starts it on the view and returns it. */
fun View.playAnim(@AnimRes id: Int): Animation = ViewUtils.loadAnimation(this, id)

/** Turns the view round and round until [stopSpin]. */
fun View.startSpin() {
    // The pivot at half the view's own width and height turns it about its centre. One turn takes
    // 1000 ms, and INFINITE repeats mean only stopSpin ends it.
    startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        // Linear timing keeps the speed even, so each new turn joins the last with no pause.
        interpolator = LinearInterpolator()
    })
}

/**
 * Clears any animation on the view, including one started by playAnim.
 */
fun View.stopSpin() = clearAnimation()

/**
 * AnimatorLifecycle binds only ValueAnimator instances; any other Animator stays unbound.
 */
fun android.animation.Animator.bindLifecycle(owner: LifecycleOwner) = AnimatorLifecycle.bindLifecycle(this, owner)

/** The animation pauses, resumes and ends with [owner]. */
fun LottieAnimationView.handleAds(owner: LifecycleOwner) = LottieLifecycleBinder.bind(this, owner)

fun Context.showToast(text: String) = ToastUtils.showTextToast(this, text)

fun Context.showToast(@StringRes id: Int) = ToastUtils.showToast(this, id)

fun toast(context: Context, @StringRes id: Int) = ToastUtils.showToast(context, id)

/**
 * The colour is resolved with the application's context, not a screen's.
 */
fun getRColor(@ColorRes id: Int): Int = ContextCompat.getColor(SuperPowerApplication.getContext(), id)

fun screenWidth(): Int = ScreenUtils.getScreenWidth()

fun getDecodeStringKey(key: String): String = StringDecoder.decode(key)

fun packetType(index: Int): Int = PacketUtils.randomType(index)

fun rewardArg(index: Int): Long = PacketUtils.rewardAmount(index)
