/*
 * Runs a non-cancelable withdrawal guide with two modes chosen by loggedIn. Without a login it
 * shows a button that opens WechatLoginDialog. With a login it plays a 3-second progress bar while
 * it either shows a reward ad first or fetches the withdraw list straight away. Each listed item
 * with status 2 is stored and withdrawn through WithdrawManager. A success shows
 * WechatWithdrawalSuccessDialog and posts events, while a failure is held back by
 * progressFinished, resultReceived and withdrawResult until the bar has finished.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.zenvafen.ice.ads.AdBidInfo
import com.zenvafen.ice.ads.AdListener
import com.zenvafen.ice.ads.AnimatorLifecycle
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.ConfigManager
import com.zenvafen.ice.ads.ConfigType
import com.zenvafen.ice.ads.EventBus
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.ResultCallback
import com.zenvafen.ice.ads.RewardAdLoader
import com.zenvafen.ice.ads.StatisticsTracker
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.ToastHelper
import com.zenvafen.ice.ads.UserDataRefresher
import com.zenvafen.ice.ads.WithdrawFinishEvent
import com.zenvafen.ice.ads.WithdrawManager
import com.zenvafen.ice.ads.WithdrawResult
import com.zenvafen.ice.ads.WithdrawResultEvent
import com.zenvafen.ice.ads.WithdrawStore
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawal03GuideBinding
import com.pelvivel.superpower.ui.dialog.WechatLoginDialog
import com.pelvivel.superpower.ui.dialog.WechatWithdrawalSuccessDialog

class Common03GuideDialog : BaseCommonDialog<DialogWithdrawal03GuideBinding>() {

    /**
     * Built anew in startProgress and drives progressBar through values 0 to 100.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Stays false unless setLoggedIn is called before the view is created, because initView and
     * loadWithdrawList both read it.
     */
    private var loggedIn: Boolean = false

    /**
     * Created on the first call to showSuccessDialog and reused on later calls.
     */
    private var successDialog: WechatWithdrawalSuccessDialog? = null

    // Set once the progress animation has ended.
    private var progressFinished: Boolean = false

    // Set once a failed withdrawal response arrived before the progress animation ended.
    private var resultReceived: Boolean = false

    /**
     * Keeps the latest error result so that onAnimationEnd can still report it when the error came
     * in first.
     */
    private var withdrawResult: AdBidInfo? = null

    /**
     * Turns once every 6000 ms at a constant speed, and a repeatCount of -1 repeats it without
     * end.
     */
    val rotateAnimator: ValueAnimator by lazy {
        val animator = ValueAnimator.ofFloat(0.0f, 360.0f)
        animator.duration = 6000L
        animator.repeatCount = -1
        animator.interpolator = LinearInterpolator()
        animator
    }

    /**
     * The rotation runs in both branches, so the spinner turns whether or not the user is logged
     * in.
     */
    fun initView() {
        val binding = getBinding()
        binding.tipText.text = StringDecoder.decode("")
        startRotateAnimation()
        if (loggedIn) {
            startProgress()
        } else {
            binding.iconImage.setImageResource(R.mipmap.withdraw_guide_login)
            binding.loginButton.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.progressLayout.visibility = View.GONE
        }
        // The dialog is dismissed even when there is no activity to host the login dialog, and the
        // tag is the current time in milliseconds.
        binding.loginButton.setOnClickListener {
            activity?.let {
                val dialog = WechatLoginDialog.newInstance()
                dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
            }
            dismiss()
        }
    }

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    /**
     * An ad error posts a failed WithdrawResultEvent and closes the dialog without withdrawing,
     * while closing the ad carries on to loadWithdrawList.
     */
    fun showAd() {
        RewardAdLoader.show(activity, StringDecoder.decode(""), object : AdListener {
            override fun onAdError() {
                EventBus.getDefault().post(WithdrawResultEvent(false, StringDecoder.decode("")))
                dismiss()
            }

            override fun onAdClose() {
                super.onAdClose()
                loadWithdrawList()
            }
        }, false, 3000L)
    }

    /**
     * emptyState is true when no item could be withdrawn and false after a successful withdrawal,
     * and nothing is shown when the fragment has no activity.
     */
    private fun showSuccessDialog(emptyState: Boolean) {
        if (successDialog == null) {
            successDialog = WechatWithdrawalSuccessDialog.newInstance()
        }
        val dialog = successDialog
        if (dialog != null) {
            val activity = activity
            if (activity != null) {
                dialog.setEmptyState(emptyState)
                dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * Binding to viewLifecycleOwner needs the fragment's view to exist, so this must run from
     * onViewCreated or later.
     */
    fun startRotateAnimation() {
        rotateAnimator.addUpdateListener { animator ->
            getBinding().rotateView.rotation = animator.animatedValue as Float
        }
        val animator = rotateAnimator
        AnimatorLifecycle.bindLifecycle(animator, viewLifecycleOwner)
        rotateAnimator.start()
    }

    fun startProgress() {
        getBinding().iconImage.setImageResource(R.mipmap.withdraw_guide_progress)
        getBinding().loginButton.visibility = View.GONE
        getBinding().progressBar.visibility = View.VISIBLE
        getBinding().progressLayout.visibility = View.VISIBLE
        getBinding().tipsView.visibility = View.GONE
        // Each new animator starts at 0 and lands on 100 after 3000 ms.
        progressAnimator = ValueAnimator.ofInt(0, 100)
        progressAnimator?.duration = 3000L
        progressAnimator?.addUpdateListener { animator: ValueAnimator? ->
            val progress = if (animator == null) 0 else animator.animatedValue?.toString()?.toInt()!!
            getBinding().progressBar.progress = progress
        }
        // A failure is reported only once the animation has ended and the error has arrived, and
        // whichever comes second calls handleFailure and dismiss.
        progressAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                progressFinished = true
                if (resultReceived) {
                    handleFailure(withdrawResult)
                    dismiss()
                }
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}
        })
        progressAnimator?.start()
        // The CHAONENG_CONFIG flag decides whether the withdraw list waits for the reward ad to
        // close or loads at once.
        if (ConfigManager.get(ConfigType.Key.CHAONENG_CONFIG).enableStapler) {
            showAd()
        } else {
            loadWithdrawList()
        }
    }

    fun requestWithdraw(id: String) {
        val callback = object : ResultCallback<Boolean> {
            // Uses the same deferral as a list error, so a withdraw error never cuts the progress
            // bar short.
            override fun onError(result: AdBidInfo?) {
                withdrawResult = result
                if (progressFinished) {
                    handleFailure(withdrawResult)
                    dismiss()
                } else {
                    resultReceived = true
                }
            }

            override fun onSuccess(success: Boolean) {
                // The success flag is stored for sync, and the event message gets the boolean
                // appended to it.
                AppSettings.setSyncPending(success)
                EventBus.getDefault().post(WithdrawResultEvent(success, StringDecoder.decode("") + success))
                // On success the user is refreshed twice, through the application and through
                // UserDataRefresher, and the non-empty success dialog is shown. Both outcomes
                // dismiss this dialog.
                if (success) {
                    StatisticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                    SuperPowerApplication.getInstance().refreshUser()
                    showSuccessDialog(false)
                    UserDataRefresher.refresh()
                    EventBus.getDefault().post(WithdrawFinishEvent())
                } else {
                    StatisticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                }
                dismiss()
            }

            override fun onMessage(message: String?) {}
        }
        // The attempt is tracked before the request, and 0 is passed as the second argument to
        // withdraw.
        StatisticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
        WithdrawManager.getInstance().withdraw(id, 0, callback)
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawal03GuideBinding =
        DialogWithdrawal03GuideBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelation turned off, back and outside taps cannot close the dialog, so only the
        // code's own dismiss calls end it.
        dialog?.setCancelable(false)
        initView()
    }

    /**
     * A null result counts as a login failure. Otherwise the code's string is compared with a
     * decoded constant to choose between clearing the token and posting a failed event.
     */
    private fun handleFailure(result: AdBidInfo?) {
        StatisticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), result?.code ?: StringDecoder.decode(""))
        val needLogin = if (result != null) result.code.toString() == StringDecoder.decode("") else true
        if (needLogin) {
            // Clearing the stored token logs the user out, so the next entry into this flow takes
            // the login branch.
            AppSettings.setLoginToken("")
            context?.let { ToastHelper.show(it, StringDecoder.decode("")) }
        } else {
            // The error code is appended to the event message, so listeners get the code as text.
            EventBus.getDefault().post(WithdrawResultEvent(false, StringDecoder.decode("") + result?.code))
        }
    }

    /**
     * This does nothing unless loggedIn is true, and in that case neither callback fires.
     */
    private fun loadWithdrawList() {
        if (loggedIn) {
            WithdrawManager.getInstance().loadWithdrawList(object : ResultCallback<WithdrawResult> {
                override fun onError(result: AdBidInfo?) {
                    StatisticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), result?.code)
                    withdrawResult = result
                    if (progressFinished) {
                        handleFailure(withdrawResult)
                        dismiss()
                    } else {
                        resultReceived = true
                    }
                }

                override fun onSuccess(result: WithdrawResult) {
                    // withdrawing records whether any item qualified. Items with a null id are
                    // skipped, and each status-2 item gets its own requestWithdraw.
                    var withdrawing = false
                    val items = result.items
                    if (items != null && items.isNotEmpty()) {
                        for (item in items) {
                            val id = item.id ?: continue
                            // Only items with status 2 are withdrawn.
                            if (item.status == 2) {
                                WithdrawStore.saveId(id)
                                requestWithdraw(id)
                                withdrawing = true
                            }
                        }
                    }
                    // A null or empty list, or one with no status-2 items, posts a failed result,
                    // shows the success dialog in its empty state, posts the finish event and
                    // closes.
                    if (!withdrawing) {
                        StatisticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                        EventBus.getDefault().post(WithdrawResultEvent(false, StringDecoder.decode("")))
                        showSuccessDialog(true)
                        EventBus.getDefault().post(WithdrawFinishEvent())
                        dismiss()
                    }
                }

                override fun onMessage(message: String?) {}
            })
        }
    }

    fun setCloseVisible(visible: Boolean) {}

    companion object {
        /**
         * The returned dialog has loggedIn set to false until setLoggedIn is called.
         */
        fun create(): Common03GuideDialog {
            return Common03GuideDialog()
        }
    }
}
