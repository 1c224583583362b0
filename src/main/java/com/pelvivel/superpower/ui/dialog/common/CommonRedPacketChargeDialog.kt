package com.pelvivel.superpower.ui.dialog.common

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdChecker
import com.zenvafen.ice.ads.AdError
import com.zenvafen.ice.ads.AdEventListener
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.ConfigManager
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.LottieHelper
import com.zenvafen.ice.ads.NativeAdViewBinder
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.ResourceUtils
import com.zenvafen.ice.ads.SimpleAdCallback
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.StringFormatter
import com.zenvafen.ice.ads.TimeUtils
import com.zenvafen.ice.ads.ViewUtils
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketChargeBinding
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import java.lang.ref.WeakReference

class CommonRedPacketChargeDialog : BaseCommonDialog<DialogCommonRedPacketChargeBinding>() {

    private val redPacketType: Int by lazy {
        arguments?.getInt(StringDecoder.decode("")) ?: if (AppSettings.isFirstRun())  1 else 0
    }

    private val sourceId: String by lazy {
        arguments?.getString( StringDecoder.decode("")) ?: ""
    }

    private val extraTag: String by lazy {
        arguments?.getString(StringDecoder.decode("")) ?: ""
    }

    /** 自定义倒计时秒数（启用且大于 0 时覆盖配置） */
    private var customCountdown: Int = 0

    /** 是否启用自定义倒计时 */
    private var customCountdownEnabled: Boolean = false

    private var shakeAnimator: ObjectAnimator? = null
    private var countDownTimer: CountDownTimer? = null
    private var soundPlayer: LottieHelper? = null

    /**
     * 关闭与广告结束回调，也会传给 loading 弹窗
     */
    private var closeListener: AdEventListener? = null

    companion object {
        fun newInstance(redPacketType: Int, sourceId: String, extraTag: String): CommonRedPacketChargeDialog {
            return CommonRedPacketChargeDialog().apply {
                arguments = bundleOf(
                    StringDecoder.decode("") to redPacketType,
                    StringDecoder.decode("") to sourceId,
                    StringDecoder.decode("") to extraTag
                )
            }
        }
    }

    fun setCloseListener(listener: AdEventListener) {
        this.closeListener = listener
    }

    fun setCallback(callback: AdEventListener) = setCloseListener(callback)

    fun setFromSchedule(enable: Boolean, customCountdown: Any?) = setCustomCountdown(enable, customCountdown as? Int ?: 0)

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPacketChargeBinding {
        return DialogCommonRedPacketChargeBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        if (shakeAnimator?.isPaused != true)
            shakeAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (shakeAnimator?.isPaused == true)
            shakeAnimator?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        soundPlayer= LottieHelper(SuperPowerApplication.getInstance())
        if (soundEnabled){
            soundPlayer?.play(R.raw.red_packet_sound)
        }

        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {}

        EventReporter2.reportShow(sourceId+ StringDecoder.decode(""))

        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).start(binding.openButton)
        binding.openButton.setOnClickListener {
            EventReporter2.reportClick(sourceId+ StringDecoder.decode(""))
            showLoadingDialog()
        }
        val red = ConfigManager.getConfig(AdPlacement.ConfigKey.RED_PKG_RISK)
        if (red.closeDelayEnabled) {
            ViewUtils.hideView(binding.closeButton)
            binding.closeButton.postDelayed({
                ViewUtils.setVisible(binding.closeButton, true)
            }, red.closeDelaySeconds * 1000)
        }
        val countdownSeconds: Long = if (customCountdownEnabled && customCountdown > 0) customCountdown.toLong() else red.countdownSeconds
        val countdownMillis: Long = countdownSeconds * 1000L
        if (red.countdownEnabled) {
            binding.countdownText.setText(getString(R.string.red_packet_countdown, red.countdownSeconds))
            binding.countdownText.setVisibility(View.VISIBLE)
            countDownTimer = RedPacketCountDownTimer(countdownMillis, 1000, this)
            countDownTimer?.start()
        } else {
            binding.countdownText.visibility = View.GONE
        }

        binding.closeButton.setOnClickListener {
            EventReporter2.reportClick(sourceId+ StringDecoder.decode(""))
            countDownTimer?.cancel()
            countDownTimer = null
            loadRewardAd()
            dismiss()
            closeListener?.onCancel()
        }

        // 摇摆动画
        shakeAnimator = ObjectAnimator.ofFloat(
            binding.shakeView,
            StringDecoder.decode(""),
            0f, 3f, -3f, 2f, -2f, 1f, -1f, 0f
        ).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
        }

        loadNativeAd()
    }

    /**
     * 结束倒计时并关闭本弹窗，然后显示红包 loading 弹窗
     */
    fun showLoadingDialog() {
        countDownTimer?.cancel()
        countDownTimer = null
        dismiss()
        activity?.let {
            val tMax = TimeUtils.getDuration(0)
            val dialog = CommonRedPacketLoadingDialog.createDialog(
                redPacketType,
                tMax,
                sourceId
            )
            closeListener?.let { dialog.setAdListener(it) }
            dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    fun setCustomCountdown(enable: Boolean, customCountdown: Int) {
        this.customCountdownEnabled = enable
        this.customCountdown = customCountdown
    }

    private var soundEnabled = true

    /**
     * 点击关闭后加载并展示激励广告
     */
    private fun loadRewardAd() {
        FLAdLoader.showRewardAd(activity, sourceId+ StringDecoder.decode(""), object : SimpleAdCallback() {
            override fun onAdShow() {
                super.onAdShow()
            }

            override fun onAdClose() {
                super.onAdClose()
                closeListener?.onAdFinished()
            }

            override fun onAdError(adError: AdError?) {
                super.onAdError(adError)
                closeListener?.onAdFinished()
            }

            override fun onAdClick() {
                super.onAdClick()
            }

            override fun onAdLoadError(adError: AdError?) {
                super.onAdLoadError(adError)
            }
        })
    }


    private fun loadNativeAd() {
        val loader: FLAdLoader = FLAdLoader.Builder(context)
            .setWidth(ResourceUtils.getDimension(R.dimen.native_ad_width))
            .setAdId(AdPlacement.getNativeAdId())
            .setAdType(3)
            .setSource(sourceId + StringDecoder.decode(""))
            .build()

        if (AdChecker.isAdReady(AdPlacement.getNativeAdId())) {
            ViewUtils.setVisible(binding.adContainer, true)
            loader.setAdListener(NativeAdListener())
            activity?.let {
                loader.show(it,binding.adContainer, NativeAdViewBinder(CommonNativeAdView(it)))
            }
        } else {
            loader.setAdListener(object : SimpleAdCallback() {
                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdLoaded(isCache: Boolean) {
                    super.onAdLoaded(isCache)
                    ViewUtils.setVisible(binding.adContainer, true)
                }

                override fun onAdClick() {
                    super.onAdClick()
                }
            })
            activity?.let {
                loader.loadAndShow(it, binding.adContainer,NativeAdViewBinder(CommonNativeAdView(it)))
            }
        }
    }

    internal class NativeAdListener : SimpleAdCallback() {
        override fun onAdShow() {
            super.onAdShow()
        }

        override fun onAdClick() {
            super.onAdClick()
        }

    }

    /**
     * 倒计时器，使用弱引用避免内存泄漏
     */
    private class RedPacketCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        dialog: CommonRedPacketChargeDialog
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        private val dialogRef = WeakReference(dialog)

        @SuppressLint("StringFormatInvalid")
        override fun onTick(millisUntilFinished: Long) {
            dialogRef.get()?.let { dialog: CommonRedPacketChargeDialog ->
                val second = (millisUntilFinished / 1000).toInt() + 1
                dialog.binding.countdownText.setText(
                    StringFormatter.getString(
                        R.string.red_packet_countdown,
                        second
                    )
                )
            }
        }

        override fun onFinish() {
            dialogRef.get()?.let {
                if (it.isVisible) {
                    EventReporter2.reportClick(it.sourceId+ StringDecoder.decode(""))
                    it.showLoadingDialog()
                }
            }
        }
    }
}
