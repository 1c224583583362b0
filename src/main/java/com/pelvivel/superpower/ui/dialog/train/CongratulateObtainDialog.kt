/*
 * Shows a reward amount as a dialog and drives its withdrawal flow. Once the view exists it blocks
 * outside dismissal, counts the amount up from zero, spins a light image and plays a raw
 * animation; the withdraw button stays unclickable until the count finishes. A withdraw tap either
 * submits straight away or first checks the network and runs an auth request, depending on
 * `AppSettings.isLogEnabled()`. The submit path swaps the content for a loading state and, when
 * the request fails, puts the content back. Closing offers an abandon dialog that can either retry
 * the withdrawal or show a reward ad and close.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.LottieHelper
import com.zenvafen.ice.ads.NetworkChecker
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RaffleDialogController
import com.zenvafen.ice.ads.StatisticsTracker
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.ToastUtils
import com.zenvafen.ice.ads.ViewUtils
import com.zenvafen.ice.ads.ViewUtils2
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCongratulateObtainBinding
import com.pelvivel.superpower.ui.dialog.AlipayWithdrawalSuccessDialogFake
import com.pelvivel.superpower.ui.dialog.LoadingDialog

class CongratulateObtainDialog: BaseCommonDialog<DialogCongratulateObtainBinding>() {
    /**
     * The caller must set this before the view is created: `amountAnimator` is lazy and reads it
     * on first access in `startCountAnimation`, so later changes do not change the count's end
     * value.
     */
    var amount = 0.0
    private val loadingDialog by lazy {
        LoadingDialog()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCongratulateObtainBinding {
        return DialogCongratulateObtainBinding::inflate
    }

    private val otBatteryManager by lazy {
        LottieHelper(SuperPowerApplication.getInstance())
    }

    // 动画相关变量
    private val rotateAnimator by lazy {
        // One full turn every 6000 ms, repeated forever at constant speed; `startRotation` copies
        // each value into `ivLight.rotation`.
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    private val amountAnimator by lazy {
        // Counts from 0 up to `amount` over 500 ms, speeding up toward the end.
        ValueAnimator.ofFloat(0f, amount.toFloat()).apply {
            duration = 500
            interpolator = AccelerateInterpolator()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The button is only enabled here, after the count ends, so a tap cannot start
                    // a withdrawal while the number is still moving.
                    binding.llWithdraw.isClickable = true
                    // Replaces the last formatted frame with the plain `amount` text.
                    binding.tvAmount.text = "$amount"
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }


    override fun onDestroyView() {
        // Both animators are lazy, so this also creates them if they were never used; `release()`
        // frees the helper that plays the raw animation.
        amountAnimator.cancel()
        rotateAnimator.cancel()
        otBatteryManager.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the card slides in again each time the dialog comes back to the
        // foreground.
        playSlideInAnimation()
    }

    /**
     * 播放从左侧滑入的动画
     */
    private fun playSlideInAnimation() {
        // The card is made visible first so the slide is seen from its first frame.
        ViewUtils.show(binding.ivCard)
        // 创建从左侧滑入的动画
        val animation = TranslateAnimation(
            -(ViewUtils2.getScreenWidth() * 0.78f + (ViewUtils2.getScreenWidth() - ViewUtils2.getScreenWidth() * 0.78f)/2),
            0f,
            0f,
            0f
        ).apply {
            // The start offset is 0.78·w plus half of the remaining 0.22·w, i.e. 0.89·w to the
            // left; for w = 1080 px that is 842.4 + 118.8 = 961.2 px, sliding back to 0 over 1000
            // ms.
            duration = 1000
        }

        binding.ivCard.startAnimation(animation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With cancel disabled, the close button is the only way out apart from the withdrawal
        // callbacks.
        dialog?.setCancelable(false)

        binding.tvAmount.text = amount.toString()
        binding.tvWithdraw.text = StringDecoder.decode("")
        binding.tvTip.text = StringDecoder.decode("")

        EventReporter2.report(StringDecoder.decode(""), "$amount" + StringDecoder.decode(""), StringDecoder.decode(""))

        // 设置点击事件
        binding.ivClose.setOnClickListener { v: View? ->
            EventReporter2.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            // Without a network the dialog closes at once and the abandon dialog is skipped.
            if(!NetworkChecker.isNetworkAvailable(SuperPowerApplication.getInstance())){
                dismiss()
            }else{
                showAbandonDialog()
            }
        }

        // The same flag chooses the path in `tryWithdraw`, so the button label matches the flow it
        // starts.
        if (AppSettings.isLogEnabled()) {
            binding.tvWithdraw.text = StringDecoder.decode("")
        } else {
            binding.tvWithdraw.text = ToastUtils.getString(R.string.ms)
        }

        binding.llWithdraw.setOnClickListener { v: View? ->
            EventReporter2.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            tryWithdraw()
        }



        // 启动动画
        startRotation()
        startCountAnimation()
        // This must come after `setOnClickListener`, which makes the view clickable again; the
        // animator's end listener turns it back on later.
        binding.llWithdraw.isClickable = false

        val resId = R.raw.s
        otBatteryManager.play(resId)

    }

    private fun showAbandonDialog() {
        // If the fragment is no longer attached to an activity, nothing is shown.
        val activity = activity ?: return
        AbandonWithdrawDialog.newInstance().apply {
            // Choosing cancel in the abandon dialog loads a reward ad and then closes this dialog;
            // confirm retries the withdrawal.
            cancelCallback = {
                loadRewardAd()
                this@CongratulateObtainDialog.dismiss()
            }
            confirmCallback = {
                tryWithdraw()
            }
        }.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Shows the loading view in place of the content, light, button and tip; `showErrorState`
     * reverses every one of these changes.
     */
    private fun showLoadingState() {
        ViewUtils.hide(binding.clContent)
        ViewUtils.hide(binding.ivLight)

        ViewUtils.show(binding.lottieLoading)
        binding.ivCard.setImageResource( R.drawable.n)
        ViewUtils.hide(binding.llWithdraw)
        ViewUtils.hide(binding.tvTip)
    }

    private fun showErrorState() {
        ViewUtils.show(binding.clContent)
        ViewUtils.show(binding.ivLight)

        ViewUtils.hide(binding.lottieLoading)
        binding.ivCard.setImageResource( R.mipmap.wz)
        ViewUtils.show(binding.llWithdraw)
        ViewUtils.show(binding.tvTip)
    }

    private fun tryWithdraw(){
        StringDecoder.decode("") + AppSettings.isLogEnabled()
        if (AppSettings.isLogEnabled()) {
            // This path submits with no network or auth check.
            submitWithdraw()
        } else {
            requestWithdraw()
        }
    }

    private fun submitWithdraw(){
        showLoadingState()
        // The first lambda handles success and the second handles failure with a code and message.
        RaffleDialogController.request(
            {
                // 成功提交，显示成功页面
                activity?.let { ac ->
                    StringDecoder.decode("")
                    ToastUtils.showToast(StringDecoder.decode(""))
                    AlipayWithdrawalSuccessDialogFake.newInstance(amount.toFloat(), StringDecoder.decode(""), true).show(ac.supportFragmentManager, System.currentTimeMillis().toString())
                    StatisticsTracker.trackEvent(gift = StringDecoder.decode("")+amount,    type=StringDecoder.decode(""))

                    dismiss()
                }
                StatisticsTracker.uploadLog(StringDecoder.decode("") + "${amount}" + StringDecoder.decode(""))
            },
            { errorCode, errorMsg ->
                // 提交失败，显示错误页面
                StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMsg

                ToastUtils.showToast(StringDecoder.decode(""))
                // The content is restored so the user can tap withdraw again.
                showErrorState()
                StatisticsTracker.uploadLog(StringDecoder.decode("") + "${amount}" + StringDecoder.decode("") + errorCode)
                StatisticsTracker.trackEvent(gift = StringDecoder.decode("") + errorCode,type=StringDecoder.decode(""))
            }
        )
    }

    private fun requestWithdraw(){
        activity?.let {
            // A loading dialog covers the network and auth steps; each exit path below dismisses
            // it.
            loadingDialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }

        if(!NetworkChecker.isNetworkAvailable(SuperPowerApplication.getInstance())){
            loadingDialog.dismiss()
            ToastUtils.showToastRes(R.string.oq)

            StatisticsTracker.onEvent(StringDecoder.decode(""), StringDecoder.decode(""));
            return
        }

        ToastUtils.showToastRes(R.string.k7)
        NetworkChecker.requestAuth({
            // This callback only hides the loading dialog, after a 1000 ms delay posted on a view
            // of this dialog.
            binding.tvWithdraw.postDelayed({
                loadingDialog.dismiss()
            }, 1000)
        }, {
            loadingDialog.dismiss()
            StringDecoder.decode("")
            ToastUtils.showToastRes(R.string.g)
            binding.tvWithdraw.text = StringDecoder.decode("")
            // In this callback the submit runs after the auth request, moving from the auth step
            // to the actual submission.
            submitWithdraw()
            StatisticsTracker.onEvent(StringDecoder.decode(""), StringDecoder.decode(""));
        }) { code: Int, message: String ->
            loadingDialog.dismiss()
            // The error code is only used in the reported event, not shown to the user.
            ToastUtils.showToast(ToastUtils.getString(R.string.k))
            StatisticsTracker.onEvent(StringDecoder.decode("") + code, StringDecoder.decode(""));
        }
    }

    private fun startRotation() {
        // Each call adds another listener, so this must run once per animator.
        rotateAnimator.addUpdateListener { animation ->
            val rotation = animation.animatedValue as Float
            binding.ivLight.rotation = rotation
        }
        rotateAnimator.start()
    }

    private fun startCountAnimation() {
        amountAnimator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            // Each frame is formatted through a decoded format string before `onAnimationEnd` sets
            // the exact value.
            binding.tvAmount.text = String.format(StringDecoder.decode(""), animatedValue)
        }
        amountAnimator.start()
    }

    private fun loadRewardAd(){
        // `activity` is passed as it is and may be null if the fragment has been detached.
        val rewardAdCallback = RewardAdCallback()
        FLAdLoader.showRewardAd(
            activity,
            StringDecoder.decode(""), rewardAdCallback
        )
    }

    companion object {
        fun create(): CongratulateObtainDialog{
            // Returns a dialog with `amount` at 0.0; set it before the dialog is shown.
            return CongratulateObtainDialog()
        }
    }
}
