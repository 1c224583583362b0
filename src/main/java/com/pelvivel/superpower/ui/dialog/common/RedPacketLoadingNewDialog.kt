/*
 * Shows a progress dialog that cannot be cancelled while a rewarded ad loads, and races a progress
 * animation against the ad request. onViewCreated starts a 0 to 100 ValueAnimator, then asks
 * RewardAdLoader for an ad; both use the RED_PKG_RISK timeoutSeconds. The animator callbacks and
 * the ad callbacks share atomic flags. dismissing stops a late ad from being shown, and adLoaded
 * tells the animation end whether the ad request has already answered. Results go to the
 * AdLoadingListener, if one is set, at the moment each callback fires.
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
import com.zenvafen.ice.ads.AdListener
import com.zenvafen.ice.ads.AdLoadingListener
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.ConfigManager
import com.zenvafen.ice.ads.RewardAdLoader
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRedPacketLoadingNewBinding
import java.util.concurrent.atomic.AtomicBoolean

class RedPacketLoadingNewDialog : BaseCommonDialog<DialogRedPacketLoadingNewBinding>() {

    private var listener: AdLoadingListener? = null
    /**
     * Set once the timeout path starts closing the dialog, so that canShow and onAdFailed can see
     * that the dialog is already closing.
     */
    private val dismissing = AtomicBoolean(false)

    companion object {
        init {
            StringDecoder.decode("")
        }

        @JvmStatic
        fun newInstance(argument: String): RedPacketLoadingNewDialog {
            return RedPacketLoadingNewDialog().apply {
                // The value is kept in the fragment arguments so it is restored if the dialog is
                // recreated, and the lazy argument property reads it back under the same key.
                arguments = bundleOf(StringDecoder.decode("") to argument)
            }
        }
    }

    // 参数
    private val argument: String by lazy {
        // Yields an empty string when there are no arguments or the key is absent.
        arguments?.getString(StringDecoder.decode("")).orEmpty()
    }

    // 状态
    private val adLoaded = AtomicBoolean(false)
    private val adShown = AtomicBoolean(false)


    // 进度条时长（秒）
    private val progressAnimator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            // For example, timeoutSeconds of 5 gives 5000 ms, so the bar climbs from 0 to 100 over
            // the same span the ad load is allowed.
            duration = ConfigManager.getConfig(AdPlacement.ConfigKey.RED_PKG_RISK).timeoutSeconds * 1000L
        }
    }

    fun setLoadingListener(listener: AdLoadingListener) {
        this.listener = listener
    }

    /*---------------- override ----------------*/
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRedPacketLoadingNewBinding =
        DialogRedPacketLoadingNewBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close it, so only the animator or ad callbacks end
        // the dialog.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { di -> onCancelDialog(di) }


        progressAnimator.apply {
            addUpdateListener { a -> onProgressUpdate(a) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束 -> 如果广告未 ready，则 Toast
                    if (!adLoaded.get()) {
                        // Marked first so that canShow refuses an ad arriving after the timeout
                        // and a later onAdFailed does nothing.
                        dismissing.set(true)
                        dismiss()
                        // Shows the toast, reports onLoadFailed to the listener and dismisses.
                        showToastAndDismiss()
                        progressAnimator.cancel()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            start()
        }

        // The load starts right after the animator, so both timeouts run from about the same
        // moment.
        requestRewardAd()

    }


    private fun showToastAndDismiss() {
        Toast.makeText(
            SuperPowerApplication.getAppContext(),
            StringDecoder.decode(""),
            Toast.LENGTH_SHORT)
            .show()
        listener?.onLoadFailed()
        dismiss()
    }

    /*---------------- 广告 ----------------*/
    private fun requestRewardAd() {

        StringDecoder.decode("")
        dialogTag()
        val logTag = StringDecoder.decode("") + AdPlacement.currentName() + StringDecoder.decode("")
        dialogTag()
        val cfg = ConfigManager.getConfig(AdPlacement.ConfigKey.RED_PKG_RISK)
        // The request identifier is built from the caller's argument, and the same config timeout
        // is passed in milliseconds.
        RewardAdLoader.load(
            activity,
            argument + StringDecoder.decode(""),
            object : AdListener {

                override fun onAdFailed() {
                    if (!dismissing.get()) {
                        // Setting adLoaded even on failure keeps onAnimationEnd from showing the
                        // toast and reporting failure a second time.
                        adLoaded.set(true)
                        showToastAndDismiss()
                    }
                }

                // After the timeout path has begun, the loader is told not to display the ad.
                override fun canShow(): Boolean = !dismissing.get()

                override fun onAdShown() {
                    adLoaded.set(true)
                    adShown.set(true)
                    listener?.onAdShow()
                    // The loading dialog closes once the ad is on screen, and the later close is
                    // forwarded separately through onAdClose.
                    dismiss()
                }

                /** 关闭回调 */
                override fun onAdClose() {
                    super.onAdClose()
                    listener?.onAdClose()
                }
            },
            false,
            cfg.timeoutSeconds * 1000L
        )
    }

    /*---------------- cancel ----------------*/
    private fun onCancelDialog(di: DialogInterface) {
    }

    /*---------------- 进度条更新 ----------------*/
    private fun onProgressUpdate(animation: ValueAnimator) {
        // The cast holds because the animator was built with ofInt, and onAnimationEnd decides on
        // its own whether failure is reported.
        binding.progressBar.progress = animation.animatedValue as Int
        // 结束时自动关闭
        if (binding.progressBar.progress == 100) dismiss()
    }
}
