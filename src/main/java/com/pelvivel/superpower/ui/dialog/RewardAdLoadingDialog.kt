/*
 * Shows a non-cancelable loading dialog with a progress bar while a rewarded ad loads, then moves
 * on to a result dialog. onViewCreated starts a linear progress animation and the ad load, and
 * both use the same configured timeout. If the animation ends before the ad has loaded, the dialog
 * dismisses itself. While the ad is up, a broadcast receiver times tracked intents against
 * startTime, and it is unregistered when the ad closes. After closing, the source argument picks
 * either a server reward fetch or a bid load, and each success path ends in showResultDialog with
 * an amount.
 */
package com.pelvivel.superpower.ui.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import com.zenvafen.ice.ads.AdBidInfo
import com.zenvafen.ice.ads.AdListener
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.AppSession
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.BidLoader
import com.zenvafen.ice.ads.ConfigManager
import com.zenvafen.ice.ads.ErrorEvent
import com.zenvafen.ice.ads.EventDispatcher
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.IntentClassifier
import com.zenvafen.ice.ads.Logger
import com.zenvafen.ice.ads.RedPacketCache
import com.zenvafen.ice.ads.RewardAdLoader
import com.zenvafen.ice.ads.RewardFetcher
import com.zenvafen.ice.ads.RewardResponse
import com.zenvafen.ice.ads.ResultCallback
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRewardAdaLoadingBinding
import com.pelvivel.superpower.ui.NewUserResultDialog
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class RewardAdLoadingDialog  : BaseCommonDialog<DialogRewardAdaLoadingBinding>() {
    /**
     * Held so onDestroy can cancel the running animation and stop its update listener from writing
     * to the progress bar.
     */
    private var progressAnimator: ValueAnimator? = null
    /**
     * Set to true once the ad has loaded; the animation end listener reads it to decide whether
     * the dialog should dismiss itself.
     */
    private val adClosed = AtomicBoolean(false)
    /**
     * Invoked on each onAdLoaded, after the receiver is registered.
     */
    private var onAdShown: (() -> Unit)? = null
    fun setOnAdShown(callback: () -> Unit) {
        onAdShown = callback
    }
    
    companion object {
        /**
         * Stores source and amount in the fragment arguments; the lazy source and amount
         * properties read them back under the same two keys.
         */
        fun newInstance(source: String?, amount: Float) :RewardAdLoadingDialog{
            val dialog = RewardAdLoadingDialog()
            dialog.arguments = bundleOf(
                StringDecoder.decode("") to source,
                StringDecoder.decode("") to amount
            )
            return dialog
        }

    }


    fun loadRewardAd() {
        val adListener = object : AdListener {

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Marks the load as done so the progress animation ending later no longer
                // dismisses the dialog.
                adClosed.set(true)
                activity?.let { act ->
                    if (receiver == null) {
                        // The receiver is created once and reused across loads; it holds the
                        // dialog only weakly.
                        receiver = StatReceiver(this@RewardAdLoadingDialog)
                    }
                    // The receiver reports elapsed time against this value, so it is set before
                    // registration.
                    startTime = System.currentTimeMillis()
                    // This flag guards onAdClose, because unregistering a receiver that is not
                    // registered throws IllegalArgumentException.
                    receiverRegistered = true
                    val filter = IntentFilter(StringDecoder.decode(""))
                    act.registerReceiver(receiver, filter)
                }
                onAdShown?.invoke()
            }

            override fun onAdClose() {
                super.onAdClose()
                activity?.let { act ->
                    if (receiver != null && receiverRegistered) {
                        receiverRegistered = false
                        act.unregisterReceiver(receiver)
                    }
                }
                // Both branches end in showResultDialog on success: one goes through a server
                // reward fetch, the other through a bid load.
                if (StringDecoder.decode("") == source) {
                    fetchRewardAndFinish()
                } else {
                    requestRewardAd()
                }
            }
        }

        activity?.let { act ->
            val config = ConfigManager.get(AdPlacement.ConfigKey.RED_PKG_RISK)
            // The timeout is given in seconds in config and converted to milliseconds, so 8
            // seconds becomes 8000; startProgressAnimation uses the same value for its duration.
            RewardAdLoader.load(act, source, adListener, false,config.timeoutSeconds*1000L)
        }
    }
    private val source: String by lazy {
        // Falls back to an empty string when there are no arguments or the key is absent.
        arguments?.getString(StringDecoder.decode("")).orEmpty()
    }

    private val amount: Float by lazy {
        // Bundle.getFloat yields 0f for a missing key, and the elvis covers null arguments.
        arguments?.getFloat(StringDecoder.decode("")) ?: 0f
    }
    private fun fetchRewardAndFinish() {
        val tag = RewardAdLoadingDialog::class.java.simpleName
        Logger.custom(StringDecoder.decode(""))
        Logger.log(
            "[${Thread.currentThread().name}]" +
                    "[$tag${StringDecoder.decode("")}" +
                    StringDecoder.decode("")
        )

        RewardFetcher.fetch(object : ResultCallback<RewardResponse> {
            override fun onSuccess(data: RewardResponse) {
                AppSettings.setUploadInterval(data.uploadInterval)
                // The amount is divided by 100 twice, so 25000 becomes 2.5.
                val bonus = data.amountCents / 100 / 100f
                showResultDialog(bonus)
                // When the response is not enabled, the cache size is also reset to zero.
                RedPacketCache.get().setRetryLimit(data.enabled)
                if (!data.enabled) {
                    RedPacketCache.get().setCacheSize(0L)
                }
                val activityNow = getActivity()
                if (activityNow != null) {
                    // dismiss is only attempted while the host activity is alive; with no
                    // activity, an ErrorEvent carrying the last update time is posted instead.
                    if (!activityNow.isFinishing && !activityNow.isDestroyed) {
                        dismiss()
                    }
                }else {
                    EventDispatcher.instance().post(ErrorEvent(AppSettings.getLastUpdateTime()))
                }
            }

            override fun onError(bid: AdBidInfo) {

            }

            override fun onMessage(message: String) {}
        })
    }

    private var receiver: StatReceiver? = null
    /**
     * True only between registerReceiver in onAdLoaded and unregisterReceiver in onAdClose.
     */
    private var receiverRegistered = false
    private var startTime: Long = 0L
    fun requestRewardAd() {
        BidLoader.load(
            { tapsellInfo ->
                val finalAmount = amount + tapsellInfo.percent / 100f
                showResultDialog(finalAmount)
            },
            {

            }
        )
    }

    fun showResultDialog(finalAmount:Float) {
        val tag = RewardAdLoadingDialog::class.java.simpleName
        Logger.custom(StringDecoder.decode(""))
        Logger.log(
            "[${Thread.currentThread().name}]" +
                    "[$tag${StringDecoder.decode("")}" +
                    StringDecoder.decode("") + source + StringDecoder.decode("") + activity
        )
        // This dialog is dismissed before the next one is shown, and the activity is looked up
        // afterwards to host it.
        dismiss()
        // show result dialog
        val activityNow = getActivity()
        if (activityNow != null) {
            Logger.custom(StringDecoder.decode(""))
            Logger.log(
                "[${Thread.currentThread().name}]" +
                        "[$tag${StringDecoder.decode("")}" +
                        StringDecoder.decode("") + source
            )
            // The same source comparison as in onAdClose picks which result dialog is shown.
            val dialog = if (StringDecoder.decode("") == source) {
                NewUserResultDialog.newInstance(finalAmount)
            } else {
                WechatPriceResultDialog.newInstance(finalAmount)
            }
            dialog.show(activityNow.supportFragmentManager, "")
        }else {
            EventDispatcher.instance().post(ErrorEvent(AppSettings.getLastUpdateTime()))
        }
    }
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRewardAdaLoadingBinding {
        return DialogRewardAdaLoadingBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        progressAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // The dialog cannot be cancelled with back or an outside touch, so only the close
            // button, the animation end or the result path dismiss it.
            setCancelable(false)
            setOnCancelListener { }
        }
        // The animation starts before the load, so the timeout countdown covers the whole load.
        startProgressAnimation()
        binding.closeButton.setOnClickListener { dismiss() }
        loadRewardAd()
    }

    fun startProgressAnimation() {
        progressAnimator = ValueAnimator.ofInt(
            0,
            100
        )
            .apply {
                addUpdateListener { valueAnimator: ValueAnimator ->
                    val progress = valueAnimator.animatedValue as Int
                    // The value runs from 0 to 100 linearly over the timeout, so with 8000 ms the
                    // bar is at 50 after 4 seconds.
                    binding.progressBar.setProgress(progress)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!adClosed.get()) {
                            // If the ad has not loaded by the time the bar fills, the dialog
                            // closes itself.
                            dismiss()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                interpolator = LinearInterpolator()
                val config = ConfigManager.get(AdPlacement.ConfigKey.RED_PKG_RISK)
                duration = config.timeoutSeconds*1000L
            }
        progressAnimator?.start()
    }

    // Reports the time elapsed since the ad was shown when a tracked broadcast arrives.
    class StatReceiver(dialog: RewardAdLoadingDialog?) : BroadcastReceiver() {
        /**
         * A weak reference, so a receiver that stays registered does not keep the dismissed dialog
         * in memory.
         */
        private val dialogRef = WeakReference(dialog)

        override fun onReceive(context: Context, intent: Intent) {
            if (!IntentClassifier.isTracked(intent)) return
            val dialog = dialogRef.get() ?: return
            // Intents that are not tracked are ignored, and so is everything after the dialog has
            // been collected or while the session is not ready.
            if (!AppSession.get().isReady()) return
            val str = if (IntentClassifier.isPrimary(intent)) {
                StringDecoder.decode("")
            } else if (IntentClassifier.isSecondary(intent)) {
                StringDecoder.decode("")
            } else {
                ""
            }
            val now = System.currentTimeMillis()
            EventReporter2.report(
                now - dialog.startTime,
                str,
                dialog.tag
            )
        }
    }
}
