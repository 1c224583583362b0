/*
 * Shows a reward dialog that reveals an amount, animates the balance and then sends the user to a
 * question dialog, a loading dialog, a withdraw guide, a notification prompt or a rewarded ad.
 * Callers build it through create, which stores amount and source in arguments that lazy fields
 * read back, and should call setListener and setAnswered before showing it. onViewCreated sets up
 * the views, then the click handlers, then the ad card. Pressing open plays the reveal, and when
 * the flying view lands the dialog picks the next step. Dismissing forwards onDismiss to the
 * listener.
 */
package com.pelvivel.superpower.ui.question.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdCallback
import com.zenvafen.ice.ads.AdEventListener
import com.zenvafen.ice.ads.AdInfo
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.AdViewLoader
import com.zenvafen.ice.ads.AmountFormatter
import com.zenvafen.ice.ads.AppEventBus
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.CoinManager
import com.zenvafen.ice.ads.ConfigManager
import com.zenvafen.ice.ads.ErrorEvent
import com.zenvafen.ice.ads.FeatureFlags
import com.zenvafen.ice.ads.GlideHolder
import com.zenvafen.ice.ads.LottieHelper
import com.zenvafen.ice.ads.LottieLifecycleBinder
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RedPacketTypes
import com.zenvafen.ice.ads.ScreenUtils
import com.zenvafen.ice.ads.StatisticsTracker
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.WithdrawGuide
import com.zenvafen.ice.ads.hide
import com.zenvafen.ice.ads.show
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRedPacketResultQuestionBinding
import com.pelvivel.superpower.ui.dialog.OpenNotificationDialog
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

/**
 * 风险红包 | 答题弹框
 */
class RedPacketResultQuestionDialog : BaseCommonDialog<DialogRedPacketResultQuestionBinding>() {

    /**
     * Created in onViewCreated and released in onDestroy; it stays null if the view was never
     * created, so the release call is skipped.
     */
    private var soundPlayer: LottieHelper? = null
    /**
     * If there are no arguments, source falls back to an empty string and amount falls back to 0f.
     */
    private val source by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }
    private val amount by lazy { arguments?.getFloat(StringDecoder.decode("")) ?: 0f }
    private var listener: AdEventListener? = null
    /**
     * Decides whether AdBoxWithdrawDialog opens after the ad and is passed on as hasReward when
     * the question dialog opens.
     */
    private var answered: Boolean = false

    /**
     * 设置回调
     */
    fun setListener(listener: AdEventListener) {
        this.listener = listener
    }

    fun setAnswered(isAnswered: Boolean) {
        this.answered = isAnswered
    }

    companion object {
        /**
         * Stores the values under the same decoded keys that the lazy source and amount fields
         * read.
         */
        fun create(amount: Float, source: String): RedPacketResultQuestionDialog {
            return RedPacketResultQuestionDialog().apply {
                arguments = bundleOf(
                    StringDecoder.decode("") to amount,
                    StringDecoder.decode("") to source
                )
            }
        }

    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRedPacketResultQuestionBinding =
        DialogRedPacketResultQuestionBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss path: the question and withdraw buttons, the withdraw guide, the
        // notification prompt and finishWithResult.
        listener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user cannot close the dialog with back or by tapping outside it, so only the flows
        // below can close it.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        StatisticsTracker.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        soundPlayer = LottieHelper(SuperPowerApplication.getContext())
        // The opening sound plays only when source differs from the decoded value.
        if (StringDecoder.decode("") != source) {
            soundPlayer?.play(R.raw.c)
        }

        // Sets the retry limit to zero each time the view is created.
        AppSettings.setRetryLimit(0)
        setupViews()
        bindClickListeners()
        setupCardView()
    }

    private fun setupCardView() {
        // The container is 80% of the screen width with a 284:57 ratio; a 1080 px wide screen
        // gives 864 and 864*57/284 = 173.
        val radius = (ScreenUtils.getScreenWidth()
                * 0.8f).toInt()
        val height = (ScreenUtils.getScreenWidth()
                * 0.8f * 57 / 284).toInt()
        AdViewLoader.loadIntoContainer(activity, StringDecoder.decode(""), StringDecoder.decode(""), binding.adContainer, radius, height)
    }

    fun finishWithResult() {
        // The withdraw dialog opens only for sources outside the listed set and only when the user
        // has not answered; it is shown on the current foreground activity, not this dialog's
        // activity.
        if (((source == StringDecoder.decode("")
                || source == StringDecoder.decode("")
                || source == StringDecoder.decode("")
                || source == StringDecoder.decode(""))).not() && !this.answered) {
            (SuperPowerApplication.currentActivityRef?.get() as? FragmentActivity)?.let { activity ->
                val dialog: AdBoxWithdrawDialog = AdBoxWithdrawDialog.newInstance()
                val fm: FragmentManager = activity.supportFragmentManager
                // A timestamp tag keeps repeated shows from sharing a fragment tag.
                dialog.show(fm, "${System.currentTimeMillis()}")
            }
        }
        // Only the listed sources report onComplete; the dismiss below runs in every case.
        if (source == StringDecoder.decode("") || source == StringDecoder.decode("") || source == StringDecoder.decode("") || source == StringDecoder.decode("")) {
            listener?.onComplete()
        }
        dismiss()

    }

    fun bindClickListeners() {
        val binding = binding
        // Hides the button and stops the Lottie loop, then shows the result and starts the fly
        // animation, whose finish callback drives the rest of the flow.
        binding.openButton.setOnClickListener {
            StatisticsTracker.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            binding.openButton.apply {
                hide()
                binding.openAnimation.cancelAnimation()
            }
            binding.openAnimation.apply {
                hide()
                soundPlayer?.play(R.raw.p)
                updateAmountText()
                binding.resultLayout.show()
                // Measures the target before start so that the flight knows where it ends.
                binding.flyView.measureTarget(binding.flyTarget)
                binding.flyView.start()
            }
        }

        binding.questionButton.setOnClickListener {
            StatisticsTracker.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            activity?.let { activity ->
                val dialog = AnswerQuestionDialog.newInstance(amount)
                listener?.let { dialog.setCallback(it) }
                dialog.setHasReward(answered)
                val fm: FragmentManager = activity.supportFragmentManager
                dialog.show(fm, "${System.currentTimeMillis()}")
                dismiss()
            }
        }

        binding.withdrawButton.setOnClickListener {
            StatisticsTracker.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            activity?.let { activity ->
                val dialog = CommonRedPacketLoadingDialog.newInstance(RedPacketTypes.defaultType(), RedPacketTypes.typeAt(0), source + StringDecoder.decode(""), amount)
                val fm: FragmentManager = activity.supportFragmentManager
                dialog.show(fm, "${System.currentTimeMillis()}")
                dismiss()
            }
        }
    }

    /**
     * 设置View
     */
    private fun setupViews() {
        val binding = binding
        // 按状态栏高度调整顶部间距
        try {
            val statusBarHeight = GlideHolder.getStatusBarHeight(requireActivity())
            val layoutParams = binding.resultLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = statusBarHeight + SuperPowerApplication.getContext().resources.getDimension(R.dimen.kb).toInt()
            binding.resultLayout.layoutParams = layoutParams
        } catch (e: Exception) {

        }

        val data = ConfigManager.getConfig(AdPlacement.ConfigKey.RED_PKG_RISK)


        // The delay is in seconds; showDelaySeconds = 3 gives 3000 ms, and 0 shows the button on
        // the next message loop pass.
        binding.openButton.postDelayed({
            binding.openButton.show()
         }, data.showDelaySeconds * 1000L)

        binding.titleText.text = StringDecoder.decode("")
        binding.subtitleText.text = StringDecoder.decode("")

        binding.rewardText.text = StringDecoder.decode("")
        binding.amountView.showValue("${amount}")

        val anim = binding.openAnimation
        val targetView = binding.questionButton

        LottieLifecycleBinder.bind(anim, viewLifecycleOwner)
        val maxScale = 1.1f
        val minScale = 1.0f
        // 随动画进度让按钮先放大再缩回
        anim.addAnimatorUpdateListener { animator ->
            val value: Float = animator.animatedFraction
            // The scale goes up in a line to the midpoint and back down: a fraction of 0.25 gives
            // 1.05, 0.5 gives 1.1, 0.75 gives 1.05 and 1.0 gives 1.0.
            val scale = minScale + (if (value > 0.5f) (maxScale - minScale) * (1 - value) else (maxScale - minScale) * value) * 2
            targetView.scaleX = scale
            targetView.scaleY = scale
        }

        // The question and withdraw buttons are disabled first, so that a tap during the steps
        // that follow cannot start a second flow.
        binding.flyView.setFinishCallback {
            binding.questionButton.isEnabled = false
            binding.withdrawButton.isEnabled = false
            val event = ErrorEvent(AppSettings.lastUpdateTime)
            AppEventBus.getDefault().post(event)
            if (WithdrawGuide.isEnabled()) {
                WithdrawGuide.show(activity, StringDecoder.decode(""))
                dismiss()
            } else {
                if (!FeatureFlags.isNotificationEnabled()) {
                    (SuperPowerApplication.currentActivityRef?.get() as? FragmentActivity)?.let { activity ->
                        val dialog = OpenNotificationDialog.newInstance()
                        val fm: FragmentManager = activity.supportFragmentManager
                        dialog.show(fm, "${System.currentTimeMillis()}")
                    }

                    // Dismisses even when there is no foreground FragmentActivity to host the
                    // prompt, and skips the ad.
                    dismiss()
                    return@setFinishCallback
                }
                // This is reached only when the withdraw guide is off and notifications are
                // enabled.
                loadRewardAd()
            }
        }
    }

    fun updateAmountText()  {
        val binding = binding
        try {
                // Works back from the reveal: with amountView at "0.5" and 12000 coins, the start
                // value is 12000 - 0.5*10000 = 7000, and the balance animates from 7000 to 12000.
                // If the text is not a number, the amount counts as 0 and the animation starts
                // from the full balance.
                val startProfit = binding.amountView.text.toString()
                val profitPrice = startProfit.toFloatOrNull() ?: 0f
                val currentProfit = (CoinManager.getCoins() - profitPrice * 10000).toLong()
                binding.balanceView.animateFrom("${AmountFormatter.format(currentProfit, 10000L)}", "${AmountFormatter.format(CoinManager.getCoins(), 10000L)}")
            } catch (e: Exception) {

            }
    }

    /**
     * 加载广告
     */
    private fun loadRewardAd() {
        // Closing the ad, failing to load it and failing to show it all end in finishWithResult,
        // so the dialog closes whatever the ad does.
        FLAdLoader.loadAd(activity, StringDecoder.decode(""), object : AdCallback() {
            override fun onClosed() {
                super.onClosed()
                finishWithResult()
            }

            override fun onLoadFailed(ad: AdInfo?) {
                super.onLoadFailed(ad)
                finishWithResult()
            }

            override fun onShowFailed(ad: AdInfo?) {
                super.onShowFailed(ad)
                finishWithResult()
            }

        })

    }
}
