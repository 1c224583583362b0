/*
 * Final check-in guide dialog. It hosts a native ad and offers an action button whose label
 * depends on whether the required permissions are granted and on the stored reminder status. The
 * close button shows an interstitial and dismisses. The action button may ask for permissions, at
 * most once per 24 hours. When permission is granted, or the reminder status is 7, it schedules
 * morning and evening reminders for each day ReminderScheduler returns, then shows an
 * interstitial. The listener's onAdFinished is called whether the interstitial closes, fails to
 * load or fails to show, so set the listener before either button is pressed.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdCache
import com.zenvafen.ice.ads.AdError
import com.zenvafen.ice.ads.AdEventListener
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.NativeAdRender
import com.zenvafen.ice.ads.PermissionHelper
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RedPacketCache
import com.zenvafen.ice.ads.ReminderScheduler
import com.zenvafen.ice.ads.ReminderType
import com.zenvafen.ice.ads.ResourceUtils
import com.zenvafen.ice.ads.SimpleAdListener
import com.zenvafen.ice.ads.ViewUtils
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckInEndsBinding
import java.util.Calendar

class CheckInGuideEndDialog : BaseCommonDialog<DialogCheckInEndsBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckInEndsBinding =
        DialogCheckInEndsBinding::inflate


    companion object {
        /**
         * 创建一个新的 CheckInGuideEndDialog 实例。
         *
         * @return 新的 CheckInGuideEndDialog 实例
         */
        @JvmStatic
        fun create(): CheckInGuideEndDialog {
            return CheckInGuideEndDialog()
        }

         /**
          * Empty: a cancel changes no state.
          */
         private fun ignoreCancel(di: DialogInterface) {
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // Back press and outside touches can't close the dialog; only the two buttons dismiss
            // it.
            setCancelable(false)
        }
        dialog?.setOnCancelListener {
            ignoreCancel(it)
        }
        // Button text depends on the permission and reminder status
       if(!PermissionHelper.hasPermissions(SuperPowerApplication.getInstance(), *PermissionHelper.getRequiredPermissions())){
           // Without the required permissions the default label is used whatever the reminder
           // status is.
           binding.btnAction.text = getString(R.string.check_in_end_default_action)
       }else if(7 == RedPacketCache.getInstance().getReminderStatus()){
           // With permissions granted, status 7 also gets the default label; any other status
           // falls through to the continue label.
           binding.btnAction.text = getString(R.string.check_in_end_default_action)
       }else{
           binding.btnAction.text = getString(R.string.check_in_end_continue_action)
       }

        loadNativeAd()

        // Set close button click listener
        binding.btnClose.setOnClickListener { view ->
            onCloseClick(view)
        }

        // Setup button click listeners
        binding.btnAction.setOnClickListener { view ->
            onClaimClick(view)
        }
    }

    /**
     * Same flow as the reward dialog. A cached ad shows immediately in a visible container, while
     * a fresh load reveals the container only in onAdLoaded. Nothing is shown once the dialog is
     * detached.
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
            adLoader.setAdListener(InterstitialAdListener())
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

    /**
     * Schedule daily reminders at 9:30 AM and 8:30 PM
     */
    private fun scheduleAllReminders() {
        // Each entry's three parts go straight into Calendar.set as year, month and day, so the
        // month follows Calendar's zero-based numbering. Seconds and milliseconds keep the values
        // from getInstance. Each day yields two triggers at 09:30 and 20:30 local time, 11 hours
        // or 39,600,000 ms apart.
        val checkInDays = ReminderScheduler.getInstance().getReminderDays()
        // 遍历每一天
        for (checkInDay in checkInDays) {
            // 上午9:30推送消息
            Calendar.getInstance().apply {
                set(
                    checkInDay.first, checkInDay.second, checkInDay.third,
                    9, 30
                )
                // The same trigger time is passed for both time arguments, with 0 as the last one.
                this.timeInMillis.let { triggerTime ->
                    ReminderScheduler.getInstance().addReminder(context, ReminderType.MORNING, "", triggerTime, triggerTime, 0)
                }
            }

            // 晚上8点30分推送消息
            Calendar.getInstance().apply {
                set(
                    checkInDay.first, checkInDay.second, checkInDay.third,
                    20, 30
                )
                this.timeInMillis.let { triggerTime ->
                    ReminderScheduler.getInstance().addReminder(context, ReminderType.EVENING, "", triggerTime, triggerTime, 0)
                }
            }
        }
    }

    /**
     * Shows an interstitial ad and notifies the result listener when it closes or fails
     */
    private fun showInterstitial(isFinish: Boolean) {
        // Uses activity as it is at call time, so it can be null when this runs after a detach.
        FLAdLoader.showInterstitial(
            activity, "" + if (isFinish) "" else "",
            object : SimpleAdListener() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    // Load failure and show failure below make the same call, so the caller hears
                    // back on every outcome handled here.
                    resultListener?.onAdFinished()
                }

                override fun onAdLoadFailed(error: AdError?) {
                    super.onAdLoadFailed(error)
                    resultListener?.onAdFinished()
                }

                override fun onAdShowFailed(error: AdError?) {
                    super.onAdShowFailed(error)
                    resultListener?.onAdFinished()
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    EventReporter2.trackAdClick(
                        "")
                }

                override fun onAdShown() {
                    super.onAdShown()
                    EventReporter2.trackAdShow("")
                }
            }
        )

    }


    /**
     * Handles close button click
     */
    fun onCloseClick(view: View) {
        // The interstitial is started before dismiss, while activity is still attached.
        showInterstitial(true)
        dismiss()
    }

    /**
     * Handles claim button click
     */
    fun onClaimClick(view: View) {
        // True only when strictly more than 86,400,000 ms (one day) have passed since the stored
        // request time. For example, a request 25 hours ago gives true and one 23 hours ago gives
        // false.
        val isReminded = System.currentTimeMillis() - RedPacketCache.getInstance().getLastPermissionRequestTime() > 24 * 60 * 60 * 1000L
        if (!PermissionHelper.hasPermissions(SuperPowerApplication.getInstance(), *PermissionHelper.getRequiredPermissions()) && isReminded) {
            // Recorded before the prompt, so further taps within the next day skip it even if the
            // user never answers.
            RedPacketCache.getInstance().markPermissionRequested()
            // On denial the dialog is dismissed and then the interstitial is shown. On grant the
            // status is set to 7, reminders are scheduled, and the interstitial is shown before
            // dismissing.
            PermissionHelper.requestPermissions(requireActivity(), *PermissionHelper.getRequiredPermissions(), onDenied = {
                dismiss()
                showInterstitial(false)
            }, onGranted = {
                RedPacketCache.getInstance().setReminderStatus(7)
                scheduleAllReminders()
                showInterstitial(false)
                dismiss()
            })
        } else {
            // Reached when permissions are already granted or were requested within the last day.
            // Reminders are scheduled only when the stored status is 7, so a tap can schedule them
            // again.
            if (RedPacketCache.getInstance().getReminderStatus() == 7) {
                scheduleAllReminders()
            }
            showInterstitial(false)
            dismiss()
        }
    }

    /**
     * Listener used when the native ad is already available
     */
    private class InterstitialAdListener : SimpleAdListener() {
        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdShown() {
            super.onAdShown()
        }

    }

    /**
     * Read only when an interstitial ends, so a listener set at any time before then is the one
     * notified; null means no notification.
     */
    private var resultListener: AdEventListener? = null

    fun setListener(listener: AdEventListener) {
        resultListener = listener
    }

}
