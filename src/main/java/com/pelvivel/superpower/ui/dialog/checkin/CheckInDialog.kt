/*
 * Shows a seven-day check-in dialog that marks completed days, highlights the current day, fills
 * in daily amounts, and offers a reward video and a native ad. One instance is shared through the
 * companion object until dismissAllowingStateLoss clears it. onCreate loads the check-in sound.
 * onViewCreated renders the days, may ask CheckInHelper to refresh its data and re-render, and
 * then loads the native ad. Calling show again on a dialog whose view already exists only
 * re-renders it. Checking in passes the listener from setCallback to CheckInHelper.checkIn, and
 * every ending of the reward video calls that listener's onFinish.
 */
package com.pelvivel.superpower.ui.dialog.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdCache
import com.zenvafen.ice.ads.AdEventListener
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.AdResult
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.CheckInHelper
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.LottieHelper
import com.zenvafen.ice.ads.NativeAdViewBinder
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RedPacketCache
import com.zenvafen.ice.ads.ResUtils
import com.zenvafen.ice.ads.SimpleAdListener
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.ViewUtils
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckInBinding
import com.pelvivel.superpower.ui.dialog.common.CheckInRuleDialog

class CheckInDialog : BaseCommonDialog<DialogCheckInBinding>() {

    /**
     * Holds the shared dialog so that callers reuse one instance instead of stacking new ones.
     */
    companion object {
        private var mInstance: CheckInDialog? = null
        /**
         * Creates the dialog lazily on first use and returns the same object on later calls until
         * mInstance is reset to null.
         */
        fun getInstance(): CheckInDialog {
            if (mInstance == null) {
                mInstance = CheckInDialog()
            }
            return mInstance!!
        }
    }

    /**
     * Created in onCreate and released in onDestroy, so it lives exactly as long as the fragment.
     */
    private var soundHelper: LottieHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundHelper = LottieHelper(SuperPowerApplication.getAppContext())
        soundHelper?.load(R.raw.check_in)
    }

    override fun onDestroy() {
        super.onDestroy()
        soundHelper?.release()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // Clearing the shared reference here means the next getInstance call builds a fresh dialog
        // instead of reusing this one.
        mInstance = null
    }

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, DialogCheckInBinding> {
        return DialogCheckInBinding::inflate
    }

    /**
     * Set once the view exists; show() uses it to choose between re-rendering and a real show.
     */
    private var viewCreated = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it closes only through its own
        // buttons.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {_ ->

        }
        viewCreated = true
        // Renders right away with whatever records and check-in info are already in memory.
        refreshDayViews()

        // When no info is loaded yet, or today's check-in is already recorded, it asks for fresh
        // info and re-renders in the callback once that info arrives.
        if (SuperPowerApplication.checkInInfo == null || CheckInHelper.isCheckedInToday()) {
            CheckInHelper.refreshCheckInInfo { refreshDayViews() }
        }
        loadNativeAd()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Once the view exists, showing again only refreshes the day list
        if (viewCreated) {
            refreshDayViews()
        } else {
            super.show(manager, tag)
        }
    }

    /**
     * Passed to CheckInHelper.checkIn, and notified through onFinish when a reward video fails or
     * closes.
     */
    private var callback: AdEventListener? = null

    fun setCallback(listener: AdEventListener) {
        callback = listener
    }

    /**
     * Plays a reward video whose scene string gets a suffix that depends on isClickGift; showing
     * and clicking the ad are reported as events.
     */
    fun showRewardAd(isClickGift: Boolean) {
        val type = StringDecoder.decode(if (isClickGift) "" else "")
        FLAdLoader.showRewardVideo(activity, StringDecoder.decode("") + type, object : SimpleAdListener() {
            override fun onAdShow() {
                super.onAdShow()
                EventReporter2.reportAdShow(StringDecoder.decode(""))
            }

            // Show errors, load errors and closing all end in onFinish, so the callback fires
            // whichever way the video ends.
            override fun onAdShowError(result: AdResult?) {
                super.onAdShowError(result)
                callback?.onFinish()
            }

            override fun onAdClose() {
                super.onAdClose()
                callback?.onFinish()
            }

            override fun onAdError(result: AdResult?) {
                super.onAdError(result)
                callback?.onFinish()
            }

            override fun onAdClick() {
                super.onAdClick()
                EventReporter2.reportAdClick(StringDecoder.decode(""))
            }
        })
    }


    /**
     * Builds a loader sized to the check-in ad width for the native placement, then either loads a
     * fresh ad or shows a cached one into adContainer.
     */
    fun loadNativeAd() {
        val builder = FLAdLoader.Builder(context)
        builder.setWidth(ResUtils.getDimension(R.dimen.check_in_ad_width))
        builder.setAdId(AdPlacement.getNativeAdId())
        builder.setScene(StringDecoder.decode(""))
        val loader = builder.build()

        // With no cached ad, the container stays hidden until the loader calls onAdLoaded; if no
        // activity is attached, nothing is loaded.
        if (!AdCache.hasCache(AdPlacement.getNativeAdId())) {
            loader.setListener(object : SimpleAdListener() {
                override fun onAdClick() {
                    super.onAdClick()
                    EventReporter2.reportAdClick(StringDecoder.decode(""))
                }

                override fun onAdLoaded(success: Boolean) {
                    super.onAdLoaded(success)
                    ViewUtils.setVisible(binding.adContainer, true)
                }

                override fun onAdShow() {
                    super.onAdShow()
                    EventReporter2.reportAdShow(StringDecoder.decode(""))
                }
            })
            activity?.let {
                loader.loadAndShow(
                    it,
                    binding.adContainer,
                    NativeAdViewBinder(CommonNativeAdView(it))
                )
            }
        } else {
            // A cached ad exists, so the container is shown at once and AdListener only reports
            // show and click events.
            ViewUtils.setVisible(binding.adContainer, true)
            loader.setListener(AdListener())
            activity?.let {
                loader.showCache(
                    it,
                    binding.adContainer,
                    NativeAdViewBinder(CommonNativeAdView(it))
                )
            }
        }
    }

    /**
     * Has no reference to the dialog, so it can only report events and cannot change the views.
     */
    class AdListener: SimpleAdListener() {
        override fun onAdShow() {
            super.onAdShow()
            EventReporter2.reportAdShow(StringDecoder.decode(""))
        }

        override fun onAdClick() {
            super.onAdClick()
            EventReporter2.reportAdClick(StringDecoder.decode(""))
        }
    }

    /**
     * Restyles the seven day slots and rebinds every button; it is safe to call repeatedly because
     * each setOnClickListener replaces the earlier listener.
     */
    fun refreshDayViews() {
        // The number of stored check-in records for the current user is used both as the count of
        // completed days and as the index of the next day.
        val size = RedPacketCache.getInstance().getCheckInRecords(AppSettings.getConfig().userId.toString()).size
        // Each of these arrays holds the views for days 1 to 7 in order, so index i means day i+1.
        val viewsTv = arrayOf(binding.tvDay1, binding.tvDay2, binding.tvDay3, binding.tvDay4, binding.tvDay5, binding.tvDay6, binding.tvDay7)
        val viewsAmounts = arrayOf(binding.tvAmount1, binding.tvAmount2, binding.tvAmount3, binding.tvAmount4, binding.tvAmount5, binding.tvAmount6, binding.tvAmount7)
        val viewsWords = arrayOf(binding.tvUnit1, binding.tvUnit2, binding.tvUnit3, binding.tvUnit4, binding.tvUnit5, binding.tvUnit6, binding.tvUnit7)

        val backgrounds = arrayOf(binding.tvStatus1, binding.tvStatus2, binding.tvStatus3, binding.tvStatus4, binding.tvStatus5, binding.tvStatus6, binding.tvStatus7)
        val imgs = arrayOf<ImageView>(binding.ivChecked1, binding.ivChecked2, binding.ivChecked3, binding.ivChecked4, binding.ivChecked5, binding.ivChecked6, binding.ivChecked7)
        val coins = arrayOf<FrameLayout>(binding.flDay1, binding.flDay2, binding.flDay3, binding.flDay4, binding.flDay5, binding.flDay6, binding.flDay7)
        // Highlight the last checked day if already checked in today, otherwise the next day to check in
        if (CheckInHelper.isCheckedInToday() && size > 0) {
            // When the user has already checked in today, the slot for the last completed day is
            // highlighted. For example, with size 3, index 2 (day 3) gets the current-day style
            // and index 3 (day 4) gets the following label.
            backgrounds[size - 1].text = StringDecoder.decode("")
            if (size < 7) {
                backgrounds[size].text = StringDecoder.decode("")
            }
            // Index 6 is day 7, which has its own highlight drawable.
            coins[size - 1].background = ResUtils.getDrawable(
                if ((size - 1) == 6) R.drawable.bg_check_in_day7_current else R.drawable.bg_check_in_day_current
            )
            viewsTv[size - 1].setTextColor(
                SuperPowerApplication.getAppContext().resources.getColor(R.color.check_in_day_current)
            )
            viewsWords[size - 1].setTextColor(
                SuperPowerApplication.getAppContext().resources.getColor(R.color.check_in_amount_current)
            )
            viewsAmounts[size - 1].setTextColor(
                SuperPowerApplication.getAppContext().resources.getColor(R.color.check_in_amount_current)
            )
        } else {
            // When the user has not checked in today, the next day is highlighted. For example,
            // with size 3, index 3 (day 4) gets the current style and index 4 gets the following
            // label.
            backgrounds[size].text = StringDecoder.decode("")
            if (size < 6) {
                backgrounds[size + 1].text = StringDecoder.decode("")
            }
            coins[size].background = ResUtils.getDrawable(
                if (size == 6) R.drawable.bg_check_in_day7_current else R.drawable.bg_check_in_day_current
            )
            viewsTv[size].setTextColor(
                SuperPowerApplication.getAppContext().resources.getColor(R.color.check_in_day_current)
            )
            viewsWords[size].setTextColor(
                SuperPowerApplication.getAppContext().resources.getColor(R.color.check_in_amount_current)
            )
            viewsAmounts[size].setTextColor(
                SuperPowerApplication.getAppContext().resources.getColor(R.color.check_in_amount_current)
            )
        }
        // If checkInInfo is null, this loop changes nothing.
        for (i in 0 until 7) {
            val info = SuperPowerApplication.checkInInfo
            info?.let {
                // Each completed day shows a check mark and its real amount, provided the list is
                // long enough, and its coin is dimmed to 30% opacity.
                if (i < size) {
                    ViewUtils.setVisible(imgs[i], true)
                    if (i < info.getAmountDailyReal().size) {
                        val money = info.getAmountDailyReal()[i].toString()
                       viewsAmounts[i].text = money
                    }
                    ViewUtils.visible(viewsTv[i])
                    coins[i].alpha = 0.3f
                } else if (i < info.getAmountDailyFake().size) {
                    val money = info.getAmountDailyFake()[i].toString()
                   viewsAmounts[i].text = money
                }
            }
        }
        EventReporter2.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), null)
        // The gift button starts the reward video with isClickGift set to true and closes the
        // dialog.
        binding.btnGift.setOnClickListener {
            showRewardAd(true)
            EventReporter2.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), null)
            dismiss()
        }
        binding.btnRule.setOnClickListener {
            val dialog = CheckInRuleDialog.newInstance()
            // Throws NullPointerException if no activity is attached; the tag is the current time,
            // so each rule dialog gets a fresh tag.
            dialog.show(activity?.supportFragmentManager ?: throw NullPointerException(StringDecoder.decode("")), System.currentTimeMillis().toString())
        }
        // After today's check-in, the guide animation is hidden and the check-in button only
        // offers a reward video.
        if (CheckInHelper.isCheckedInToday()) {
            binding.tvCheckIn.setBackgroundResource(R.drawable.bg_check_in_button_done)
            binding.animGuide.cancelAnimation()
            binding.animGuide.setVisibility(View.GONE)
            binding.tvCheckIn.setOnClickListener {
                showRewardAd(false)
                dismiss()
            }
        } else {
            binding.animGuide.playAnimation()
            binding.animGuide.setVisibility(View.VISIBLE)
            binding.tvCheckIn.setBackgroundResource(R.drawable.bg_check_in_button)
            // Before check-in, both the button and the coin of the next day start the check-in, so
            // tapping either one closes the dialog and calls CheckInHelper.checkIn with the stored
            // callback.
            listOf<View?>(binding.tvCheckIn, coins[size]).forEach {
                it?.setOnClickListener { _ ->
                    dismiss()
                    EventReporter2.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), null)
                    CheckInHelper.checkIn(activity, callback)
                }
            }
        }
    }
}
