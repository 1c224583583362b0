/*
 * Shows a non-cancelable loading dialog whose progress bar animates from 0 to 100 while a rewarded
 * ad is loaded, then hands off to a result dialog or a second reward. onViewCreated starts the
 * animator and calls createAd, which waits out the remaining time before asking the loader for an
 * ad. The loader's callbacks, the animator's end listener and scheduleRedPkgResult share the
 * adShow and introProgressFinished flags, which decide whether the ad or the plain progress drives
 * the result. infoGetMoney carries the reward amount into the result dialog. Listeners set through
 * setDismissListener and setCloseCallback are read only when callbacks fire.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.zenvafen.ice.ads.AdConfig.ConfigKey
import com.zenvafen.ice.ads.AdEventListener
import com.zenvafen.ice.ads.AdListener
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.ConfigManager
import com.zenvafen.ice.ads.ConfigManager.Config
import com.zenvafen.ice.ads.ErrorEvent
import com.zenvafen.ice.ads.PlacementRules
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RaffleDialogController
import com.zenvafen.ice.ads.ReportTracker
import com.zenvafen.ice.ads.RewardAdHelper
import com.zenvafen.ice.ads.RewardAdLoader
import com.zenvafen.ice.ads.RewardResult
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.TaskManager
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketLoadingBinding
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

/**
 * 通用红包加载弹窗
 *
 * 进度条动画 + 加载广告 + 跳转结果弹窗
 */
class CommonRedPacketLoadingDialog : BaseCommonDialog<DialogCommonRedPacketLoadingBinding>() {

    /**
     * Arguments are read lazily, so a dialog created without newInstance gets 0, an empty
     * placement and 0f instead of failing.
     */
    private val packetType: Int by lazy { arguments?.getInt(StringDecoder.decode("")) ?: 0 }
    private val placement: String by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }
    private val bonus: Float by lazy { arguments?.getFloat(StringDecoder.decode("")) ?: 0f }

    /**
     * Maps 0..100 onto durationSeconds seconds; for example, durationSeconds = 3 gives 3000 ms, or
     * about 30 ms per percent.
     */
    private val animator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            duration = ConfigManager.getConfig(ConfigKey.RED_PKG_RISK).durationSeconds * 1000L
        }
    }

    /**
     * Holds the reward amount in currency units, set in handleRewardResult; it stays 0 until a
     * reward result arrives, and scheduleRedPkgResult passes whatever value is current.
     */
    private var infoGetMoney = 0f
    private var adCallback: AdEventListener? = null
    /**
     * Forwarded as the close callback of the result dialog, but only on the reward-result path.
     */
    private var handleAdResult: (() -> Unit)? = null
    /** 进度动画已结束且当时广告尚未展示。 */
    private val introProgressFinished = java.util.concurrent.atomic.AtomicBoolean(false)
    /**
     * Set before the animator is ended in markAdShown, so the end listener can tell an ad-driven
     * stop from a natural finish.
     */
    private val adShow = AtomicBoolean(false)
    private val counter = AtomicInteger(0)
    private val config: Config by lazy { ConfigManager.getConfig(ConfigKey.RED_PKG_RISK) }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPacketLoadingBinding =
        DialogCommonRedPacketLoadingBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks back and outside taps while the bar runs; cancelling is allowed again when the
        // animation ends.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { onDialogCancel(it) }

        animator.addUpdateListener { anim -> updateProgress(anim) }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            // Runs both on a natural finish and when markAdShown calls end(); in the second case
            // adShow is already true, so only cancelability changes.
            override fun onAnimationEnd(animation: Animator) {
                StringDecoder.decode("") + adShow.get()
                logTag
                dialog?.setCancelable(true)
                if (!adShow.get()) {
                    introProgressFinished.set(true) // 纯进度结束，未打广告
                    if (SuperPowerApplication.isNetworkAvailable()) {
                        scheduleRedPkgResult()
                    } else {
                        Toast.makeText(
                            SuperPowerApplication.getContext(),
                            SuperPowerApplication.getContext()
                                .resources.getString(R.string.network_error),
                            Toast.LENGTH_SHORT
                        ).show()
                        dismiss()
                        adCallback?.onFailed()
                    }
                }
            }
        })
        // The animator is started before createAd, so createAd reads the bar at or near 0 and
        // waits almost the full totalSeconds.
        animator.start()
        createAd()
    }

    /**
     * 更新进度条
     */
    private fun updateProgress(animation: ValueAnimator) {
        binding.progressBar.progress = animation.animatedValue as Int
    }

    /**
     * 创建广告，逻辑等价于 : 加载广告 → 打开广告 → 等待广告返回结果 → 最后关闭自己即可。
     */
    private fun createAd() {
        StringDecoder.decode("")
        logTag
        // Only loads while the intro has not finished on its own; after that, scheduleRedPkgResult
        // handles the result.
        if (!introProgressFinished.get()) {
            // 根据进度动画当前进度计算剩余时间
            val progress = (binding.progressBar.progress / 100f * config.durationSeconds * 1000).toLong()
            val delayTime = (config.totalSeconds * 1000L - progress)
            val activity = activity
            // Marks one placement whose flow differs: its reward result is ignored here, and
            // closing the ad completes and dismisses instead.
            val isAdIsLoading = StringDecoder.decode("") == placement
            binding.root.postDelayed({
                // The load uses the placement with a decoded suffix and the inverted flag, and it
                // receives the animation length in milliseconds.
                RewardAdLoader.loadRewardAd(activity, placement + StringDecoder.decode("PAM="), object : AdListener {
                    override fun onAdLoaded() {
                        scheduleRedPkgResult()
                    }

                    // Reports the animation as pending until the end listener has recorded a
                    // progress-only finish.
                    override fun isAnimationPending(): Boolean {
                        return !(introProgressFinished.get())
                    }

                    override fun onAdError() {
                        showErrorAndDismiss()
                    }

                    override fun onAdShown() {
                        markAdShown()
                    }

                    override fun onRewardResult(rewardResult: RewardResult?) {
                        if (!isAdIsLoading) {
                            handleRewardResult(rewardResult)
                        }
                    }

                    override fun onAdClose() {
                        super.onAdClose()
                        // 关闭时只回调完成并关闭自己
                        if (isAdIsLoading) {
                            adCallback?.onComplete()
                            dismiss()
                        }
                    }
                }, !(isAdIsLoading), ConfigManager.getConfig(ConfigKey.RED_PKG_RISK).durationSeconds * 1000L)
            }, delayTime)
        }
    }

    /**
     * 剩余进度走完后展示红包结果弹窗
     */
    private fun scheduleRedPkgResult() {
        // At a natural end the bar is 100, so the delay is (totalSeconds − durationSeconds) ×
        // 1000; for example, 5 and 3 give 2000 ms.
        val progress = (binding.progressBar.progress / 100f * config.durationSeconds * 1000).toLong()
        val delayTime = (config.totalSeconds * 1000L - progress)
        StringDecoder.decode("") + config.totalSeconds
        logTag
        StringDecoder.decode("") + config.durationSeconds
        logTag
        StringDecoder.decode("") + delayTime
        logTag
        binding.root.postDelayed({
            // Network is checked again when the delay expires, not when it is scheduled.
            if (SuperPowerApplication.isNetworkAvailable()) {
                dismiss()
                val activity = activity
                if (activity != null) {
                    // Counted only when an activity exists to host the result dialog.
                    countPacket()
                    val dialog = CommonRedPacketResultDialog.Companion.newInstance(packetType, infoGetMoney, placement)
                        .also { resultDialog ->
                            adCallback?.let { resultDialog.setDismissListener(it) }
                        }
                    // Uses the current time as the fragment tag, so repeated shows do not share a
                    // tag.
                    dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
                }
            } else {
                Toast.makeText(
                    SuperPowerApplication.getContext(),
                    SuperPowerApplication.getContext()
                        .resources.getString(R.string.network_error),
                    Toast.LENGTH_SHORT
                ).show()
                dismiss()
                adCallback?.onFailed()
            }
        }, delayTime)
    }

    private fun onDialogCancel(dialogInterface: DialogInterface) {
    }

    /**
     * 标记广告已展示，并结束进度条动画
     */
    fun markAdShown() {
        // Must be set before end(), because end() runs the end listener at once and that listener
        // reads this flag.
        adShow.set(true)
        animator.end()
        adCallback?.onAdShow()
    }

    /**
     * 展示错误并关闭
     */
    private fun showErrorAndDismiss() {
        Toast.makeText(
            SuperPowerApplication.getContext(),
            SuperPowerApplication.getContext().resources.getString(R.string.network_error),
            Toast.LENGTH_SHORT
        ).show()
        dismiss()
        adCallback?.onFailed()
    }

    /**
     * 处理广告奖励结果
     */
    private fun handleRewardResult(reward: RewardResult?) {
        // The amount is divided by 100; for example, 250 becomes 2.5. A null result keeps the
        // earlier value.
        reward?.let { infoGetMoney = it.amount / 100f }
        // The special placement only reports the reward; no result dialog or second reward
        // follows.
        if (StringDecoder.decode("") == placement) {
            adCallback?.onReward()
        } else {
            val activity = activity
            if (activity != null) {
                countPacket()
                // A refresh is forced only when the placement is a refresh placement and its
                // refresh is due.
                val forceRefresh =
                    PlacementRules.isRefreshPlacement(placement) && PlacementRules.isRefreshDue(placement)
                if (forceRefresh) {
                    StringDecoder.decode("")
                    ReportTracker.refresh()
                }
                val covertAdLocationName =
                    placement.contains(StringDecoder.decode(""))
                // isDouble is true when the raffle count has reached the level.
                val isDouble = RaffleDialogController.getCount() == RaffleDialogController.getLevel()

                // 满足任一条件时直接展示结果弹窗 (不展示二次激励)
                val shouldFallbackToDialog = forceRefresh || covertAdLocationName || isDouble

                // The result dialog shows the reward plus the bonus argument; for example, 2.5 +
                // 0.5 gives 3.0. Otherwise, a second reward is offered when RewardAdHelper allows
                // it.
                if (shouldFallbackToDialog || !RewardAdHelper.canShowSecondReward()) {
                    CommonRedPacketResultDialog.Companion.newInstance(
                        packetType,
                        infoGetMoney + bonus,
                        placement
                    )
                        .apply {
                            adCallback?.let { setDismissListener(it) }
                            setCloseCallback(handleAdResult)
                        }.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
                } else {
                    RewardAdHelper.showSecondReward(activity, infoGetMoney, placement, adCallback)
                }
            } else {
                // With no host activity, nothing can be shown, so an ErrorEvent carrying the last
                // update time is posted.
                EventBus.getDefault().post(
                    ErrorEvent(
                        AppSettings.getLastUpdateTime()
                    )
                )
            }
        }
        // Reached on every branch, so the loading dialog always closes after a reward result.
        dismiss()
    }

    /** A red packet handed on to its result: the raffle count grows by one and the home task bar follows. */
    private fun countPacket() {
        // Increases the stored queue size by one, then finishes the current task.
        AppSettings.setQueueSize(AppSettings.getQueueSize() + 1)
        TaskManager.finishTask()
    }

    fun setDismissListener(listener: AdEventListener) {
        adCallback = listener
    }

    fun setCloseCallback(callback: (() -> Unit)?) {
        handleAdResult = callback
    }

    /**
     * Alias for setDismissListener; both replace the same single listener.
     */
    fun setAdListener(listener: AdEventListener) = setDismissListener(listener)

    companion object {
        // Returns the companion itself.
        val factory get() = this

        // Forwards to newInstance with the default bonus of 0f.
        fun createDialog(packetType: Int, time: Long, placement: String) = newInstance(packetType, time, placement)

        @JvmStatic
        fun newInstance(packetType: Int, time: Long, placement: String, bonus: Float = 0f) =
            CommonRedPacketLoadingDialog()
                .apply {
                    // Stores an Int, a Long, a String and a Float under decoded keys; the lazy
                    // properties above read them back.
                    arguments = bundleOf(
                        StringDecoder.decode("") to packetType,
                        StringDecoder.decode("") to time,
                        StringDecoder.decode("") to placement,
                        StringDecoder.decode("") to bonus
                    )
                }
    }
}
