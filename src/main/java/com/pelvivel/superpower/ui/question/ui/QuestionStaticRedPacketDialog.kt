/*
 * Runs a non-cancelable reward dialog: on creation it logs an event, loads an ad into the ad
 * container, shows an HTML tip built from the current question count, and starts an animation.
 * Skip shows an ad and reports through either callback. Open tries a tracker-driven show, then a
 * fallback dialog, and only ever ends in the success callback. Both buttons dismiss the dialog at
 * once, without waiting for ad results.
 */
package com.pelvivel.superpower.ui.question.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.zenvafen.ice.ads.AdDialogHelper
import com.zenvafen.ice.ads.LottieHelper
import com.zenvafen.ice.ads.QuestionCounter
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.ReportTracker
import com.zenvafen.ice.ads.StatisticsTracker
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogQuestionStaticRedPacketBinding

class QuestionStaticRedPacketDialog : BaseCommonDialog<DialogQuestionStaticRedPacketBinding>() {
    /**
     * Assign before showing. Wrapped lambdas read this property when they fire, so a later
     * assignment still takes effect.
     */
    var successCallback: (() -> Unit)? = null
    var failureCallback: (() -> Unit)? = null

    /**
     * Created in playAnimation and released in onDestroyView. It stays null if the view is torn
     * down first, hence the null-safe release.
     */
    private var player: LottieHelper? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogQuestionStaticRedPacketBinding =
        DialogQuestionStaticRedPacketBinding::inflate

    companion object Factory {

        fun newInstance() = QuestionStaticRedPacketDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatisticsTracker.onEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        setupDialog()
        AdDialogHelper.loadAd(
            activity = activity,
            positionId = StringDecoder.decode(""),
            statePositionId = StringDecoder.decode(""),
            container = binding.adContainer
        )
        bindListeners()
        ReportTracker.bindAd(binding.adView, viewLifecycleOwner)
        // The decoded pattern receives the current count and is then parsed as legacy-mode HTML,
        // so markup in the pattern styles the tip.
        binding.tipText.text = HtmlCompat.fromHtml(
            String.format(StringDecoder.decode(""), QuestionCounter.getCount()), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        playAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }

    fun bindListeners() {
        binding.skipButton.setOnClickListener(::onSkipClick)
        binding.openButton.setOnClickListener(::onOpenClick)
    }

    fun setupDialog() {
        // Combined with the no-op cancel listener, back presses and outside touches cannot close
        // the dialog. Only the two buttons do.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener(::onDialogCancel)
    }

    private fun onDialogCancel(di: DialogInterface) {
        // 不可取消，空实现
    }

    fun skip() {
        StringDecoder.decode("")
        StatisticsTracker.onEvent(StringDecoder.decode(""), StringDecoder.decode(""), action = StringDecoder.decode(""))
        // Unlike successCallback, failureCallback is passed as its current value, so reassigning
        // it after this call has no effect on this ad.
        AdDialogHelper.showAd(
            activity = activity,
            positionId = StringDecoder.decode(""),
            switchKey = StringDecoder.decode(""),
            successCallback = { successCallback?.invoke() },
            failureCallback = failureCallback
        )
        dismiss()
    }

    fun playAnimation() {
        // The helper gets the application instance rather than this dialog's context.
        player = LottieHelper(SuperPowerApplication.getInstance())
        player?.play(R.raw.red_packet)
    }

    private fun onSkipClick(view: View) {
        skip()
    }

    private fun onOpenClick(view: View) {
        StatisticsTracker.onEvent(StringDecoder.decode(""), StringDecoder.decode(""), action = StringDecoder.decode(""))
        // When this returns true, delivering successCallback is left to ReportTracker.
        val success = ReportTracker.tryShow(activity, successCallback)

        if (success) {
            StringDecoder.decode("")
        } else {
            val act = activity
            if (act != null) {
                // Both outcomes of the fallback call successCallback, so the open path never
                // invokes failureCallback.
                AdDialogHelper.showFallbackDialog(
                    activity = act,
                    successCallback = { successCallback?.invoke() },
                    failureCallback = { successCallback?.invoke() }
                )
            }else{
                // With no attached activity, the reward is granted immediately.
                successCallback?.invoke()
            }
        }
        dismiss()
    }
}
