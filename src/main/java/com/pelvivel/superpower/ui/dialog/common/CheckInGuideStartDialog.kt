/*
 * Shows a non-cancelable check-in dialog. Its title, description and confirm label depend on the
 * check-in day modulo 7, on whether the PermissionUtils permission set is granted, and on the
 * denied day stored in RedPacketCache. onViewCreated does all the wiring: it reports an event,
 * picks the label, starts loadNativeAd, binds both buttons and fills in the reward text. Both
 * buttons end with showInterstitialAd and dismiss. The confirm path may first request permissions,
 * at most once per 24 hours, and may call scheduleAllReminders.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdError
import com.zenvafen.ice.ads.AdEventListener
import com.zenvafen.ice.ads.AdLoadListener
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.AdSwitch
import com.zenvafen.ice.ads.DimenUtils
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.NativeViewBinder
import com.zenvafen.ice.ads.PermissionUtils
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RedPacketCache
import com.zenvafen.ice.ads.ReminderManager
import com.zenvafen.ice.ads.ReminderType
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.ViewUtils
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckInStartBinding
import java.util.Calendar

class CheckInGuideStartDialog : BaseCommonDialog<DialogCheckInStartBinding>() {

    /**
     * Receives onAdFinished from showInterstitialAd. While it is null, interstitial outcomes reach
     * no one, so set it through setListener before the user can tap a button.
     */
    private var callback: AdEventListener? = null

    companion object {
        @JvmStatic
        fun newInstance(): CheckInGuideStartDialog {
            return CheckInGuideStartDialog()
        }
    }

    fun setListener(callback: AdEventListener) {
        this.callback = callback
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckInStartBinding {
        return DialogCheckInStartBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so the two buttons are the only
        // exits and both go through the interstitial.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { di: DialogInterface -> }

        // 上报打点
        EventReporter2.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), null)

        val permission = SuperPowerApplication.getInstance()
        // Without the permissions the label is o9. With them, o9 is still used when today's cycle
        // day equals the stored denied day, and e5 otherwise. Example: check-in day 10 gives 10 %
        // 7 = 3, so a stored denied day of 3 selects o9.
        if (!PermissionUtils.hasPermissions(
                permission,
                *PermissionUtils.getPermissions()
            )
        ) {
            requireBinding().tvConfirm.text = getString(R.string.o9)
        } else {
            if (RedPacketCache.getInstance().getCheckInDay() % 7 == RedPacketCache.getInstance().getDeniedDay()) {
                requireBinding().tvConfirm.text = getString(R.string.o9)
            } else {
                requireBinding().tvConfirm.text = getString(R.string.e5)
            }
        }
        // 加载广告
        loadNativeAd()


        // 添加点击监听
        requireBinding().ivClose.setOnClickListener {
            showInterstitialAd(true)
            dismiss()
        }
        requireBinding().tvConfirm.setOnClickListener {
            // True only when more than 86,400,000 ms (24 * 3600 * 1000) have passed since the last
            // saved request time, which limits the permission prompt to once per day.
            val overDay = if ((System.currentTimeMillis() - RedPacketCache.getInstance().getLastRequestTime()) > 24 * 3600 * 1000L) true else false
            val permissions = SuperPowerApplication.getInstance()
            if (!PermissionUtils.hasPermissions(
                    permissions,
                    *PermissionUtils.getPermissions()
                ) && overDay
            ) {
                // The request time is saved before the prompt opens, so the 24-hour window starts
                // whatever the user answers.
                RedPacketCache.getInstance().saveRequestTime()
                // 上报打点
                EventReporter2.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), null)
                // If granted, the dialog is dismissed and then the interstitial is shown. If
                // denied, today's cycle day is recorded as the denied day, so later openings on
                // that cycle day show o9 and reschedule reminders; the reminders are also
                // scheduled now.
                PermissionUtils.requestPermissions(requireActivity(), *PermissionUtils.getPermissions(), allGranted = {
                    dismiss()
                    showInterstitialAd(false)
                }, allDenied = {
                    // 记录拒绝权限的天数
                    RedPacketCache.getInstance().setDeniedDay((RedPacketCache.getInstance().getCheckInDay()) % 7)
                    // 添加签到提醒
                    scheduleAllReminders()
                    showInterstitialAd(false)
                    dismiss()
                })
            } else {
                // 已授权或一天内已请求过权限
                if (RedPacketCache.getInstance().getDeniedDay() == RedPacketCache.getInstance().getCheckInDay() % 7) {
                    // Reminders are rescheduled only when today's cycle day matches the stored
                    // denied day. This branch is reached when permissions are granted or the last
                    // request was within 24 hours.
                    scheduleAllReminders()
                }
                showInterstitialAd(false)
                dismiss()
            }
        }
        // Cycle days 1 to 5 each pick their own title. Days 0 and 6 fall to the else branch and
        // reuse the day-1 title; for example, check-in day 14 gives 0 and day 13 gives 6, and both
        // show ov.
        val rewardText = when (RedPacketCache.getInstance().getCheckInDay() % 7) {
            1 -> Pair(getString(R.string.ov), StringDecoder.decode(""))
            2 -> Pair(getString(R.string.k1), StringDecoder.decode(""))
            3 -> Pair(getString(R.string.jn), StringDecoder.decode(""))
            4 -> Pair(getString(R.string.j6), StringDecoder.decode(""))
            5 -> Pair(getString(R.string.e7), StringDecoder.decode(""))
            else -> Pair(getString(R.string.ov), StringDecoder.decode(""))
        }
        requireBinding().tvTitle.text = rewardText.first
        requireBinding().tvDesc.text = rewardText.second
    }

    /**
     * 加载 native 广告
     */
    fun loadNativeAd() {
        // Requests 3 native ads for the native placement, at a width read from the l8 dimension.
        val builder = FLAdLoader.Builder(context)
        builder.setWidth(DimenUtils.getDimensionPixelSize(R.dimen.l8))
        builder.setPlacementId(AdPlacement.nativeId())
        builder.setAdCount(3)
        builder.setScene(StringDecoder.decode(""))
        val loader = builder.build()

        // With the switch on, the container is made visible before any ad arrives and show is
        // used. With it off, load is used and the container appears only when onAdLoaded fires. If
        // the fragment has no activity, neither call is made.
        if (AdSwitch.isEnabled(AdPlacement.nativeId())) {
            ViewUtils.visibility(requireBinding().adContainer, true)
            loader.setAdListener(GuideLoadListener())
            activity?.let {
                loader.show(
                    it,
                    requireBinding().adContainer,
                    NativeViewBinder(CommonNativeAdView(it))
                )
            }
        } else {
            loader.setAdListener(object : AdLoadListener() {
                override fun onAdRequest() {
                    super.onAdRequest()
                }

                override fun onAdLoaded(closeState: Boolean) {
                    super.onAdLoaded(closeState)
                    ViewUtils.visibility(requireBinding().adContainer, true)
                }

                override fun onAdShow() {
                    super.onAdShow()
                }
            })
            activity?.let {
                loader.load(
                    it,
                    requireBinding().adContainer,
                    NativeViewBinder(CommonNativeAdView(it))
                )
            }
        }
    }

    private class GuideLoadListener : AdLoadListener() {
        override fun onAdRequest() {
            super.onAdRequest()
        }

        override fun onAdShow() {
            super.onAdShow()
        }
    }

    /**
     * 弹出插屏广告
     */
    private fun showInterstitialAd(isClose: Boolean) {
        // isClose selects which of two decoded literals becomes the placement suffix, and that
        // suffix is appended to a decoded prefix to form the interstitial placement.
        val placement = StringDecoder.decode(if (isClose) "" else "")
        FLAdLoader.showInterstitial(
            activity,
            StringDecoder.decode("") + placement,
            object : AdLoadListener() {
                override fun onAdRequest() {
                    super.onAdRequest()
                    // 广告触发
                    EventReporter2.reportAdRequest(StringDecoder.decode(""))
                }

                // Close, load failure and show failure all call onAdFinished, so the listener is
                // notified when the interstitial path ends, whether or not an ad appeared.
                override fun onAdClose() {
                    super.onAdClose()
                    callback?.onAdFinished()
                }

                override fun onAdLoadFailed(error: AdError?) {
                    super.onAdLoadFailed(error)
                    callback?.onAdFinished()
                }

                override fun onAdShow() {
                    super.onAdShow()
                    // 广告展示
                    EventReporter2.reportAdShow(StringDecoder.decode(""))
                }

                override fun onAdShowFailed(error: AdError?) {
                    super.onAdShowFailed(error)
                    callback?.onAdFinished()
                }
            })
    }

    /**
     * 为每个日期添加早晚签到提醒
     */
    private fun scheduleAllReminders() {
        // Each date triple goes straight to Calendar.set as year, month and day, so its month must
        // be zero-based, as Calendar expects. Seconds and milliseconds are not reset and keep the
        // values from the moment getInstance was called.
        ReminderManager.getInstance().getReminderDates().forEach {
            // 设置早上9点30分的提醒
            val morning = Calendar.getInstance()
            morning.set(it.first, it.second, it.third, 9, 30)
            ReminderManager.getInstance().addReminder(
                context,
                ReminderType.MORNING,
                StringDecoder.decode(""),
                morning.timeInMillis,
                morning.timeInMillis,
                0
            )
            // 设置晚上8点30分的提醒
            val evening = Calendar.getInstance()
            evening.set(it.first, it.second, it.third, 20, 30)
            ReminderManager.getInstance().addReminder(
                context,
                ReminderType.EVENING,
                StringDecoder.decode(""),
                evening.timeInMillis,
                evening.timeInMillis,
                0
            )
        }
    }
}
