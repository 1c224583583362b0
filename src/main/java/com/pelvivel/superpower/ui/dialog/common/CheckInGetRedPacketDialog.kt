/*
 * Shows the check-in reward amount passed in through the arguments, plays a reward sound and fills
 * the ad container with a native ad. Three seconds after the view is created, the companion's
 * openGuideDialog opens the end or start guide dialog based on the stored check-in day count. It
 * hands that dialog the listener given to setListener, posts an ErrorEvent and dismisses this
 * dialog. Back press and outside touches can't cancel the dialog, so the delayed hand-off is its
 * only way to close. The listener is read when the delay ends, so setListener must be called
 * before then for the guide dialog to get it.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdCache
import com.zenvafen.ice.ads.AdEventListener
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.AmountFormatter
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.ErrorEvent
import com.zenvafen.ice.ads.EventDispatcher
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.LottieHelper
import com.zenvafen.ice.ads.MainThreadHandler
import com.zenvafen.ice.ads.NativeAdRender
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RedPacketCache
import com.zenvafen.ice.ads.ResourceUtils
import com.zenvafen.ice.ads.SimpleAdListener
import com.zenvafen.ice.ads.ViewUtils
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRedPacketArrivalBinding

class CheckInGetRedPacketDialog : BaseCommonDialog<DialogRedPacketArrivalBinding>() {

    /**
     * Read lazily from the arguments that newInstance writes, so the amount is restored when the
     * fragment is recreated; with no arguments it falls back to 0.
     */
    private val rewardAmount by lazy {
        arguments?.getLong("") ?: 0L
    }

    /**
     * Created in onViewCreated and released in onDestroy, so it only exists while the view does.
     */
    private var soundPlayer: LottieHelper? = null
    /**
     * Not used by this dialog itself; openGuideDialog passes it on to the next guide dialog, and
     * when it is null that dialog gets no listener.
     */
    private var resultListener: AdEventListener? = null
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRedPacketArrivalBinding =
        DialogRedPacketArrivalBinding::inflate

    companion object {
        /**
         * 新建一个对话框实例
         *
         * @param rewardAmount 奖励的金币数量
         * @return 创建一个新的CheckInGetRedPacketDialog对象，并将奖励的金币数量存入参数中
         */
        @JvmStatic
        fun newInstance(rewardAmount: Long): CheckInGetRedPacketDialog {
            // Putting the amount in the arguments bundle rather than in a field lets the framework
            // restore it with the fragment.
            return CheckInGetRedPacketDialog().apply {
                arguments = bundleOf("" to rewardAmount)
            }
        }

        /**
         * Runs from a delayed post, so the dialog may already be detached; it then returns without
         * showing or dismissing anything.
         */
        private fun openGuideDialog(d: CheckInGetRedPacketDialog) {
            if (d.activity == null) {
                return
            }
            // Only a count of exactly 7 opens the end dialog; any other count, such as 3, opens
            // the start dialog. Both are shown with a timestamp tag so each call gets a distinct
            // tag.
            if (RedPacketCache.getInstance().getCheckInDayCount() == 7) {
                CheckInGuideEndDialog.create().apply {
                    // 获取resultListener并检查是否非空
                    val listener = d.resultListener
                    if (listener != null) {
                        setListener(listener)
                    }
                }.show(
                    (d.activity as FragmentActivity)
                        .supportFragmentManager, System.currentTimeMillis().toString()
                )
            } else {
                CheckInGuideStartDialog.newInstance().apply {
                    d.resultListener?.let { listener ->
                        setListener(listener)
                    }
                }.show(
                    (d.activity as FragmentActivity)
                        .supportFragmentManager, System.currentTimeMillis().toString()
                )
            }
            EventDispatcher.getInstance().post(ErrorEvent(AppSettings.getLastUpdateTime()))
            // The guide dialog is shown on the activity's fragment manager, so dismissing this
            // dialog afterwards doesn't remove it.
            d.dismiss()
        }

        /**
         * Empty on purpose in effect: a cancel changes no state.
         */
        private fun ignoreCancel(di: DialogInterface) {
        }
    }

    fun setListener(listener: AdEventListener) {
        resultListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()

        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built on the application context rather than the activity.
        soundPlayer = LottieHelper(SuperPowerApplication.getInstance()).also {
            it.play(R.raw.check_in_reward) // 播放音效
        }

        dialog?.apply {
            // Together with the empty cancel listener, this makes the delayed guide hand-off the
            // only way the dialog closes.
            setCancelable(false)
        }
        dialog?.setOnCancelListener {
            ignoreCancel(it)
        }

        // The check-in day count is reported as a string.
        EventReporter2.track("", null, "" + RedPacketCache.getInstance().getCheckInDayCount())
        EventReporter2.track("", "", null)
        // 延迟 3 s 打开签到引导对话框
        MainThreadHandler.getInstance()
            .postDelayed(3000) {
                openGuideDialog(this)
            }

        loadNativeAd()
        // Set the reward amount with proper formatting
        binding.tvAmount.text = AmountFormatter.format(rewardAmount, 10000L)
    }


    /**
     * Listener used when the native ad is already available
     */
    private class RedPacketAdListener : SimpleAdListener() {
        /**
         * Both overrides only call the base class, so this listener adds no behaviour of its own.
         */
        override fun onAdShown() {
            super.onAdShown()
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }
    }

    /**
     * Requests 3 ads sized to the native ad width. If a cached ad is ready, the container is made
     * visible at once and the ad is shown. Otherwise the container becomes visible only when
     * onAdLoaded fires, so it stays hidden if nothing loads. Either path shows nothing once the
     * dialog is detached.
     */
    private fun loadNativeAd() {
        val adLoader = FLAdLoader.Builder(context).apply {
            setWidth(ResourceUtils.getDimen(R.dimen.native_ad_width))
            setAdId(AdPlacement.getNativeAdId())
            setAdCount(3)
            setScene("")
        }.build()
        if (AdCache.isReady(AdPlacement.getNativeAdId())) {
            ViewUtils.setVisible(binding.adContainer, true)
            adLoader.setAdListener(RedPacketAdListener())
            if (activity != null) adLoader.showAd(
                requireActivity(),
                binding.adContainer,
                NativeAdRender(
                    CommonNativeAdView(requireActivity())
                )
            )
        } else {
            adLoader.setAdListener(object : SimpleAdListener() {
                override fun onAdShown() {
                    super.onAdShown()
                }

                override fun onAdLoaded(isTimeOut: Boolean) {
                    super.onAdLoaded(isTimeOut)
                    ViewUtils.setVisible(binding.adContainer, true)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            })
            if (activity != null) adLoader.loadAndShowAd(
                requireActivity(),
                binding.adContainer,
                NativeAdRender(
                    CommonNativeAdView(requireActivity())
                )
            )
        }
    }
}
