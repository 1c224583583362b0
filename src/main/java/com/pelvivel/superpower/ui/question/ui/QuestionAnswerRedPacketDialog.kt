/*
 * Shows a reward dialog with a red-packet sound, logging an event and loading an ad into
 * adContainer once its view exists. Callers set the reward and close lambdas before showing it.
 * The dialog only stores them and either hands them to ad helpers or calls them itself. The reward
 * button records a chosen reward in CacheManager, then tries ReportTracker's ad and calls the
 * reward lambda directly if none shows. The close button records no reward and sends both lambdas
 * through AdHelper.showAd.
 */
package com.pelvivel.superpower.ui.question.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvafen.ice.ads.AdHelper
import com.zenvafen.ice.ads.CacheManager
import com.zenvafen.ice.ads.LottieHelper
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.ReportTracker
import com.zenvafen.ice.ads.StatisticsTracker
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogQuestionAnswerRedPacketBinding

class QuestionAnswerRedPacketDialog : BaseCommonDialog<DialogQuestionAnswerRedPacketBinding>() {
    companion object {
        fun newInstance(): QuestionAnswerRedPacketDialog = QuestionAnswerRedPacketDialog()
    }

    /**
     * Both callbacks stay null until a setter runs, and each use is a safe call, so an unset
     * callback does nothing.
     */
    private var rewardCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null

    private var soundPlayer: LottieHelper? = null

    fun setOnCloseListener(callback: (() -> Unit)?) {
        closeCallback = callback
    }

    fun setOnRewardListener(callback: (() -> Unit)?) {
        rewardCallback = callback
    }

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> DialogQuestionAnswerRedPacketBinding
        get() = DialogQuestionAnswerRedPacketBinding::inflate

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the player made in initSoundPlayer; the safe call covers a view destroyed before
        // the player existed.
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatisticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        setupDialog()

        AdHelper.loadAd(activity, StringDecoder.decode(""), StringDecoder.decode(""), requireBinding().adContainer)
        bindClickListeners()

        // Binds guideView to the view's lifecycle owner, so the link ends with this view rather
        // than with the fragment.
        ReportTracker.attach(requireBinding().guideView, viewLifecycleOwner)
        initSoundPlayer()
    }

    private fun onRewardClick(view : View){
        StatisticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), value = StringDecoder.decode(""))

        // The flag is set and prepare runs before tryShow, so the ad attempt sees this choice.
        CacheManager.setRewardChosen(true)
        ReportTracker.prepare()
        // tryShow gets rewardCallback; true means a shown ad now owns calling it, false means no
        // ad was shown.
        val reward = ReportTracker.tryShow(activity, rewardCallback)
        // Dismissal comes first, so either reward path runs with the dialog already gone.
        dismiss()
        if (reward) {
            // The shown ad takes over the reward callback
            StringDecoder.decode("")
        } else {
            // When no ad was shown, the reward is granted at once.
            rewardCallback?.invoke()
        }
    }

    private fun bindClickListeners() {
        val binding = requireBinding()
        binding.closeButton.setOnClickListener {
           closeWithCallback()
        }
        binding.rewardButton.setOnClickListener {
            onRewardClick(it)
        }
    }

    private fun setupDialog() {
        // Back press and outside touches cannot close the dialog, so only the two buttons dismiss
        // it.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { onDialogCancel(it) }
    }

    protected fun onDialogCancel(dialog: DialogInterface) {
    }

    private fun closeWithCallback() {
        StringDecoder.decode("")
        StatisticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), value = StringDecoder.decode(""))
        CacheManager.setRewardChosen(false)
        ReportTracker.prepare()
        // The reward lambda reads rewardCallback when the ad calls it, while closeCallback is
        // passed as it stands now.
        AdHelper.showAd(activity, StringDecoder.decode(""), StringDecoder.decode(""), { rewardCallback?.invoke() }, closeCallback)
        this.dismiss()
    }

    private fun initSoundPlayer() {
        // The player is built on the application context rather than the dialog's, and
        // onDestroyView releases it.
        soundPlayer = LottieHelper(SuperPowerApplication.getContext())

        soundPlayer?.play(R.raw.red_packet)
    }
}
