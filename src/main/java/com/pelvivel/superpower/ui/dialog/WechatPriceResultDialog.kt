/*
 * Shows a reward amount in a non-cancelable dialog, loads a native ad under it, and, once the user
 * taps the reward button, plays a red-packet fly animation that moves the balance text from its
 * before-reward value to the current total. The chain on reward is fixed: the fly animation
 * finishes, the content exit animation ends, then RewardEvent is posted, an interstitial is
 * requested, and the dialog dismisses itself. When that interstitial closes, the dialog is
 * dismissed again and CloseEvent is posted. The binding and the SoundPlayer are shared by the
 * setup, animation and ad callbacks, and the player is released in onDestroy.
 */
package com.pelvivel.superpower.ui.dialog

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdError
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.AdTypeChecker
import com.zenvafen.ice.ads.AmountFormatter
import com.zenvafen.ice.ads.AmountProvider
import com.zenvafen.ice.ads.AnimationAdapter
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.BaseAdListener
import com.zenvafen.ice.ads.CloseEvent
import com.zenvafen.ice.ads.ErrorEvent
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.NativeAdBinder
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.ResourceUtils
import com.zenvafen.ice.ads.RewardEvent
import com.zenvafen.ice.ads.SoundPlayer
import com.zenvafen.ice.ads.StatsReporter
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.ViewUtils
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWechatPriceResultBinding
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class WechatPriceResultDialog : BaseCommonDialog<DialogWechatPriceResultBinding>() {

    /**
     * Falls back to 6.66f only when arguments is null; a Bundle that lacks the key returns
     * getFloat's own default of 0f instead.
     */
    private val argAmount: Float by lazy { arguments?.getFloat(StringDecoder.decode("")) ?: 6.66f }
    private var soundPlayer: SoundPlayer? = null
    private var animator: ValueAnimator? = null

    fun getAmount(): Float = argAmount

    /**
     * The ticker text written here is parsed back as a float by updateTicker, so a format that
     * does not parse makes updateTicker treat the shown amount as 0.
     */
    fun showAmount(amount: Float) {
        val content = String.format(StringDecoder.decode(""), amount)
        binding.amountTicker.setText(content)
    }

    companion object {
        @JvmStatic
        fun newInstance(amount: Float): WechatPriceResultDialog = WechatPriceResultDialog().apply {
            arguments = bundleOf(StringDecoder.decode("") to amount)
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWechatPriceResultBinding =
        DialogWechatPriceResultBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
        soundPlayer?.release()
    }

    /**
     * Each listener and the delayed reveal are attached here, after the binding exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.price_result_show)
        StatsReporter.reportPageShow()
        EventReporter2.reportEvent(StringDecoder.decode(""))
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { DialogInterface -> onDialogCancelled(DialogInterface) }
        binding.titleText.setText(StringDecoder.decode(""))
        binding.subtitleText.setText(StringDecoder.decode(""))
        binding.tipText.setText(StringDecoder.decode(""))
        binding.footerText.setText(StringDecoder.decode(""))

        showAmount(getAmount())

        loadNativeAd()

        ViewUtils.setViewVisible(binding.hintImage, false)

        // These later writes replace the subtitle and tip set above, so they are the texts the
        // user sees.
        binding.subtitleText.setText(StringDecoder.decode(""))
        binding.tipText.setText(StringDecoder.decode(""))

        // Closing only reports and posts CloseEvent; this method does not dismiss the dialog
        // itself.
        binding.closeButton.setOnClickListener { view -> onCloseClicked(view) }
        binding.rewardButton.setOnClickListener { view -> onRewardClicked(this, view) }

        // Reveal the reward button after a short delay
        view.postDelayed({
            ViewUtils.setViewVisible(binding.rewardButton, true)
        }, 2000)
    }

    /**
     * Derives the before-reward balance by subtracting the shown amount, scaled by 10000, from the
     * provider value. For example, a ticker of "6.66" and a provider value of 100000 give 100000 -
     * 66600 = 33400. With isIncrease the text animates from that value up to the full provider
     * value; otherwise it is set directly.
     */
    private fun updateTicker(dialog: WechatPriceResultDialog, isIncrease: Boolean) {
        try {
            val currentValue = dialog.binding.amountTicker.text.toString().toFloatOrNull()
            var amount = 0f
            if (currentValue != null) {
                amount = currentValue
            }

            val newValue = AmountProvider.getAmountInCents() - amount * 10000
            val formattedValue = AmountFormatter.format(newValue.toLong(), 10000)

            if (isIncrease) {
                dialog.binding.balanceText.animateFrom(
                    formattedValue,
                    AmountFormatter.format(AmountProvider.getAmountInCents(), 10000)
                )
            } else {
                dialog.binding.balanceText.setText(formattedValue)
            }
        } catch (e: Exception) {
            // Leave the balance text unchanged if the ticker value can't be read
        }
    }

    private fun refreshTicker(dialog: WechatPriceResultDialog, isIncrease: Boolean) {
        updateTicker(dialog, isIncrease)
    }

    /**
     * The RewardEvent and the interstitial wait until the animation chain finishes, not the moment
     * of the tap.
     */
    private fun onRewardClicked(dialog: WechatPriceResultDialog, view: View) {
        StatsReporter.reportRewardClick()
        EventReporter2.reportClickEvent(StringDecoder.decode(""))
        dialog.playRedPacketAnimation(onFinished = {
            EventBus.getDefault().post(RewardEvent())
            showInterstitialAdFor(dialog)
        })
    }

    private fun onCloseClicked(view: View) {
        EventBus.getDefault().post(CloseEvent())
        EventReporter2.reportClickEvent(StringDecoder.decode(""))
    }

    private fun showInterstitialAdFor(dialog: WechatPriceResultDialog) {
        dialog.showInterstitialAd()
    }

    private fun onDialogCancelled(dialog: DialogInterface) {

    }

    private fun loadNativeAdFor(dialog: WechatPriceResultDialog) {
        dialog.loadNativeAd()
    }

    // Shows an interstitial ad and closes the dialog when the ad is closed
    fun showInterstitialAd() {
        // With no activity attached, no interstitial is shown and this path never dismisses the
        // dialog.
        activity?.let { activity ->
            FLAdLoader.showInterstitial(
                activity,
                StringDecoder.decode(""),
                object : BaseAdListener() {
                    override fun onAdShow() {
                        super.onAdShow()
                    }

                    // Dismissal happens only here, after the interstitial closes; the other
                    // callbacks just defer to the base listener.
                    override fun onAdClose() {
                        super.onAdClose()

                        dismiss()

                        EventBus.getDefault().post(CloseEvent())
                    }

                    override fun onAdFailed(error: AdError) {
                        super.onAdFailed(error)
                    }

                    override fun onAdClick() {
                        super.onAdClick()
                    }

                    override fun onAdError(error: AdError) {
                        super.onAdError(error)
                    }
                }
            )
        }
    }

    /**
     * If native ads are enabled for the placement, the loader shows the ad container and renders
     * into it through a CommonNativeAdView; otherwise it only preloads. Both branches attach an
     * AdListener that reloads when an ad closes.
     */
    private fun loadNativeAd() {

        val placementId = StringDecoder.decode("")
        val builder = FLAdLoader.Builder(activity)
        builder.setWidth(ResourceUtils.dimenPx(R.dimen.native_ad_width))
        builder.setAdId(AdPlacement.getPlacementId())
        builder.setPlacement(placementId)
        val loader = builder.build()

        if (AdTypeChecker.isNativeEnabled(AdPlacement.getPlacementId())) {
            ViewUtils.setViewVisible(binding.adContainer, true)
            loader.setAdListener(AdListener(this))
            activity?.let { act->
                loader.loadNative(act,binding.adContainer,
                    NativeAdBinder(  CommonNativeAdView(act) ))
            }

        } else {
            loader.setAdListener(AdListener(this))
            if (activity != null) {
                loader.preload(activity)
            }
        }
    }

    /**
     * The balance is set to its before-reward value first, so the stage callback's animation
     * starts from the right number. The content is hidden and the target measured before start()
     * so the packets know where to fly.
     */
    fun playRedPacketAnimation(onFinished: () -> Unit) {
        updateTicker(this, false)

        soundPlayer?.play(R.raw.red_packet_claim)

        binding.redPacketFlyView.setStageCallback {
            refreshTicker(this, true)
        }

        ViewUtils.hideView(binding.contentLayout)
        binding.redPacketFlyView.measureTarget(binding.flyTargetImage)
        binding.redPacketFlyView.setPacketDrawable(
            SuperPowerApplication.getInstance().resources.getDrawable(R.drawable.red_packet)
        )

        binding.redPacketFlyView.start()
        binding.redPacketFlyView.setFinishCallback {
            // Once the packets have landed, animate the content and close when that ends
            val anim = ViewUtils.loadAnimation(binding.contentLayout, R.anim.content_exit)
            // Registering the end listener leads to AnimationEndListener, which runs onFinished
            // and then dismisses.
            anim.setAnimationListener(
                AnimationEndListener(
                    onFinished,
                    this
                )
            )
        }
    }

    /**
     * Holds the dialog weakly so the ad loader keeping this listener does not keep a closed dialog
     * reachable.
     */
    class AdListener(dialog: WechatPriceResultDialog) : BaseAdListener() {

        private val dialogRef = WeakReference(dialog)

        override fun onAdClose() {
            super.onAdClose()

            val dialog = dialogRef.get()
            // Touches the binding and reloads the native ad only while the dialog still exists and
            // is showing.
            if (dialog != null && dialog.dialog != null && dialog.dialog!!.isShowing) {
                ViewUtils.setViewVisible(dialog.binding.adContainer, true)
                dialog.loadNativeAdFor(dialog)
            }
        }
    }

    /**
     * Posts ErrorEvent before calling onFinished, then dismisses the dialog, in that order.
     */
    private class AnimationEndListener(
        private val onFinished: () -> Unit, private val dialog: WechatPriceResultDialog
    ) : AnimationAdapter() {

        override fun onAnimationEnd(animation: Animation?) {
            super.onAnimationEnd(animation)
            EventBus.getDefault().post(ErrorEvent(AppSettings.getLastUpdateTime()))

            onFinished()

            dialog.dismiss()
        }
    }
}
