/*
 * Shows a dialog with a new user's reward amount and a random percentage, then plays a chain of
 * staggered entry animations. When the last animation ends, a 6-second countdown starts and a
 * native ad loads. Tapping the reward image, or letting the countdown run out, opens
 * RewardAdLoadingDialog, and this dialog closes once that dialog reports its ad shown. Tapping
 * give-up closes the dialog, posts NewUserGiveUpEvent and shows an interstitial. The
 * countdownTimer field is shared by both click handlers and the animation chain, and the ad and
 * timer callbacks reach the dialog only through weak references.
 */
package com.pelvivel.superpower.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdInfo
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.AdStyles
import com.zenvafen.ice.ads.EventBus
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.InterstitialClosedEvent
import com.zenvafen.ice.ads.LottieHelper
import com.zenvafen.ice.ads.NativeAdRenderer
import com.zenvafen.ice.ads.NewUserGiveUpEvent
import com.zenvafen.ice.ads.NewUserStats
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.ResUtils
import com.zenvafen.ice.ads.SimpleAdListener
import com.zenvafen.ice.ads.makeVisible
import com.zenvafen.ice.ads.setVisible
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogNewUserResultBinding
import com.pelvivel.superpower.ui.dialog.RewardAdLoadingDialog
import java.lang.ref.WeakReference
import java.util.Random
import kotlin.jvm.JvmStatic

/**
 * 新用户超能力领取结果弹框
 */
class NewUserResultDialog : BaseCommonDialog<DialogNewUserResultBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(rewardAmount: Float) = NewUserResultDialog().apply {
            // The amount travels in the arguments bundle so that rewardAmount can read it back
            // later.
            arguments = bundleOf("" to rewardAmount)
        }

    }

    private var mediaPlayer: LottieHelper? = null
    private var countDownTimer: CountDownTimer? = null
    
    // 延迟初始化的奖励金额
    private val rewardAmountLazy = lazy { arguments?.getFloat("") ?: 6.66f }
    /**
     * The value is read from arguments on first use and cached after that; without arguments it
     * falls back to 6.66.
     */
    private val rewardAmount: Float get() = rewardAmountLazy.value

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogNewUserResultBinding {
        return DialogNewUserResultBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthRatio(0.8f)
        // The timer is created here but not started; it only starts when the reward image's
        // fade-in ends.
        countDownTimer = DialogCountDownTimer(6000L, 1000L, this)
        mediaPlayer = LottieHelper(SuperPowerApplication.getContext()).apply {
            play(R.raw.reward_sound)
        }
        EventReporter2.reportShow("")
        NewUserStats.onShow()
        // Back presses and outside taps cannot close the dialog, so it closes only through the
        // reward or give-up paths.
        dialog?.setCancelable(false)
        // 取消事件不做处理
        dialog?.setOnCancelListener { }
        binding.tvAmount.text = rewardAmount.toString()
        binding.tvRewardAmount.text = rewardAmount.toString()
        binding.tvGiveUp.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // nextDouble is in [0, 1), so the value is in [35, 50); for example, 0.4 gives 0.4 × 15 +
        // 35 = 41.
        val estimationDeviation = Random().nextDouble() * 15 + 35
        binding.tvPercent.text = String.format("", estimationDeviation)
        binding.ivReward.setOnClickListener {
            // Cancelling and nulling the timer stops onFinish from opening a second loading
            // dialog, and it turns the later countDownTimer?.start() into a no-op.
            countDownTimer?.cancel()
            countDownTimer = null
            NewUserStats.onRewardClick()
            EventReporter2.reportClick("")
            showRewardLoadingDialog()
        }
        binding.tvGiveUp.setOnClickListener {
            countDownTimer?.cancel()
            countDownTimer = null
            NewUserStats.onGiveUpClick()
            EventReporter2.reportClick("")
            // The dialog is dismissed before the event is posted and the interstitial is
            // requested.
            dismiss()
            EventBus.getDefault().post(NewUserGiveUpEvent())
            loadInterstitialAd()
        }
        NewUserResultDialog::class.java.simpleName
        // 依次播放各视图的入场动画
        binding.layoutTop.postFadeInScale(0){
            binding.ivHeader.postFadeInScale(250){
                binding.layoutReward.postFadeInScale(250){
                    binding.ivReward.postFadeIn(250){
                        countDownTimer?.start()
                        loadNativeAd()
                    }
                    binding.tvGiveUp.postFadeIn(250)
                }
            }
            binding.ivDecoration.postFadeInScale(250)
        }
    }

    /**
     * After the delay on the view's own handler, this animates one property from 0 to 1 over 300
     * ms with a factor-2 accelerate interpolator. The view is made visible when the animation
     * starts, and onEnd runs when it ends.
     */
    private fun View.postFadeIn(delay: Long, onEnd: (() -> Unit)? = null) {
        postDelayed({
            val animatorSet = AnimatorSet()
            val animator = ObjectAnimator.ofFloat(this, "", 0f, 1f)
            animatorSet.setDuration(300L)
            animatorSet.play(animator)
            animatorSet.interpolator = AccelerateInterpolator(2.0f)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }

                override fun onAnimationStart(animation: Animator) {
                    this@postFadeIn.makeVisible()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animatorSet.start()
        }, delay)
    }

    /**
     * This works like postFadeIn, but it runs two property animators together in one set.
     */
    private fun View.postFadeInScale(delay: Long, onEnd: (() -> Unit)? = null) {
        postDelayed({
            val animatorSet = AnimatorSet()
            val animator = ObjectAnimator.ofFloat(this, "", 0f, 1f)
            val animator2 = ObjectAnimator.ofFloat(this, "", 0f, 1f)
            animatorSet.setDuration(300L)
            animatorSet.interpolator = AccelerateInterpolator(2.0f)
            animatorSet.play(animator).with(animator2)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }

                override fun onAnimationStart(animation: Animator) {
                    this@postFadeInScale.makeVisible()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animatorSet.start()
        }, delay)
    }

    /**
     * 显示全屏激励视频加载弹框
     */
    private fun showRewardLoadingDialog() {
        // The call does nothing when the fragment has no activity. The onAdShown callback closes
        // this dialog once the rewarded ad appears.
        activity?.let {
            RewardAdLoadingDialog.newInstance("", rewardAmount)
                .also { dialog ->
                    dialog.show(it.supportFragmentManager, RewardAdLoadingDialog::class.java.simpleName)
                    dialog.setOnAdShown {
                        dismiss()
                    }
                }
        }
    }

    /**
     * Both branches attach CardAdListener. A native style reveals the container and loads straight
     * into it through NativeAdRenderer, and any other style only loads without a container.
     */
    private fun loadNativeAd() {
        val placementId = ""
        val builder = FLAdLoader.Builder(activity)
        builder.setWidth(ResUtils.getDimension(R.dimen.native_ad_width))
        builder.setStyle(AdPlacement.getNativeStyle())
        builder.setPlacementId(placementId)
        val loader = builder.build()
        if (AdStyles.isNativeStyle(AdPlacement.getNativeStyle())) {
            binding.adContainer.setVisible(true)
            loader.setListener(CardAdListener(this))
            activity?.let {
                loader.loadAndShow(it, binding.adContainer, NativeAdRenderer(CommonNativeAdView(it)))
            }
        } else {
            loader.setListener(CardAdListener(this))
            activity?.let {
                loader.load(it)
            }
        }
    }

    private fun loadInterstitialAd() {
        activity?.let {
            // Only onAdDismissed adds behaviour, posting InterstitialClosedEvent; the other
            // overrides just defer to SimpleAdListener.
            FLAdLoader.showInterstitial(it, "", object : SimpleAdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdDismissed() {
                    super.onAdDismissed()
                    EventBus.getDefault().post(InterstitialClosedEvent())
                }

                override fun onAdShown(info: AdInfo) {
                    super.onAdShown(info)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdShowFailed(info: AdInfo) {
                    super.onAdShowFailed(info)
                }
            })
        }
    }

    /**
     * A weak reference keeps the ad loader from holding the dialog in memory. When the ad is
     * closed while the dialog is still showing, the container is shown again and a new native ad
     * is loaded in its place.
     */
    private class CardAdListener(dialog: NewUserResultDialog) : SimpleAdListener() {

        var dialogRef: WeakReference<NewUserResultDialog> = WeakReference(dialog)

        override fun onAdClosed(p0: Boolean) {
            super.onAdClosed(p0)
            dialogRef.get()?.let {
                if (it.dialog?.isShowing == true) {
                    it.binding.adContainer.setVisible(true)
                    it.loadNativeAd()
                }
            }
        }
    }

    /**
     * Expiry has the same effect as tapping the reward image: it reports a click and opens the
     * loading dialog. The weak reference means a dialog that is already gone is skipped.
     */
    private class DialogCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        dialog: NewUserResultDialog
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        val dialogRef: WeakReference<NewUserResultDialog> = WeakReference(dialog)

        @SuppressLint("StringFormatInvalid")
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            EventReporter2.reportClick("")
            // If the dialog has been collected, nothing opens, but the click is still reported
            // above.
            dialogRef.get()?.let {
                it.showRewardLoadingDialog()
            }
        }
    }

}
