/*
 * Shows a guide dialog with a Lottie animation, decoded texts and a native ad, and logs events
 * through StatisticsTracker when it opens and on each button. Confirm logs an event, calls
 * onConfirmListener and dismisses. "Later" opens AdBoxWithdrawDialog instead, hands it
 * onConfirmListener as its dismissCallback, and dismisses this dialog. The ad loads at the end of
 * onViewCreated, once the binding is set up. The animation is released in onDestroyView.
 */
package com.pelvivel.superpower.ui.dialog.adbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdAvailability
import com.zenvafen.ice.ads.AdListenerAdapter
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.DimensionHelper
import com.zenvafen.ice.ads.LifecycleBinder
import com.zenvafen.ice.ads.LottieHelper
import com.zenvafen.ice.ads.NativeAdRenderer
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.StatisticsTracker
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogGuideFake03WithdrawalBinding

/**
 * 提现流程中模拟的第三个弹窗。
 */
class WithdrawalFake03GuideDialog : BaseCommonDialog<DialogGuideFake03WithdrawalBinding>() {

    companion object WithdrawalFake03GuideFactory {
        fun create() = WithdrawalFake03GuideDialog()
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogGuideFake03WithdrawalBinding = WithdrawalFake03GuideInflater

    private var highlighted = false  // 为 true 时替换标题文案和背景。

    var onConfirmListener: (() -> Unit)? = null
    /**
     * Kept so onDestroyView can release it. It stays null when there is no context at view
     * creation, and the release is then skipped.
     */
    private var animationView: LottieHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatisticsTracker.onEvent(StringDecoder.decode(""))

        context?.let {
            animationView = LottieHelper(it).also {
                it.play(R.raw.withdrawal_guide)
            }
        }

        binding.apply {
            tvLater.setText(StringDecoder.decode(""))
            tvTitle.setText(StringDecoder.decode(""))
            tvContent.setText(HtmlCompat.fromHtml(StringDecoder.decode(""), HtmlCompat.FROM_HTML_MODE_LEGACY))
            LifecycleBinder.bind(vGuide, viewLifecycleOwner)

            ivConfirm.setOnClickListener(::onConfirmClick)
            tvLater.setOnClickListener(::onLaterClick)

            // Checked after the default title is set, so when true its title and the
            // withdrawal_guide_bg background replace the defaults.
            if (highlighted) {
                tvTitle.setText(StringDecoder.decode(""))
                vBg.setBackgroundResource(R.mipmap.withdrawal_guide_bg)
            }
        }
        loadNativeAd()
    }

    private fun onConfirmClick(view: View) {
        // The event is logged before the listener runs and before dismiss.
        StatisticsTracker.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        onConfirmListener?.invoke()
        dismiss()
    }

    /**
     * 展示广告弹窗。
     */
    private fun showAdBoxDialog() {
        // With no host activity nothing is shown and this dialog is not dismissed, so tapping
        // "later" leaves it open.
        activity?.let {
            val dialog = AdBoxWithdrawDialog.getInstance()
            // Copies the listener's current value, so onConfirmListener must be set before "later"
            // is tapped. Later changes do not reach the ad box.
            dialog.dismissCallback = onConfirmListener
            // A tag from the current milliseconds gives each show its own fragment tag.
            dialog.show(it.supportFragmentManager, "${System.currentTimeMillis()}")

            dismiss()
        }
    }

    private fun onLaterClick(view: View) {
        StatisticsTracker.onEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        showAdBoxDialog()
    }

    override fun onDestroyView() {
        // Frees the animation before super tears the view down.
        animationView?.release()
        super.onDestroyView()
    }

    /**
     * 加载原生广告。
     */
    private fun loadNativeAd() {
        // The host activity is the loader's context. Without one, no ad is requested and
        // promoteView keeps its layout visibility.
        val context = activity
        if (context == null) {
            return
        }
        val loader = FLAdLoader.Builder(context).let { builder ->
            builder.setWidth(DimensionHelper.dimenPixels(R.dimen.native_ad_width))
            builder.setPlacement(AdPlacement.current())
            builder.setTag(StringDecoder.decode(""))
            builder.build()
        }
        val renderer = NativeAdRenderer(CommonNativeAdView(binding.promoteView.getContext()))
        // On the no-cache path this listener is replaced before showAd, so it only applies when a
        // cached ad is shown.
        loader.setListener(WithdrawalAdListener())
        // 判断是否有缓存。
        if (AdAvailability.isAvailable(AdPlacement.current())) {
            // A cached ad can be shown at once, so the container is made visible before
            // showNativeAd.
            binding.promoteView.setVisibility(View.VISIBLE)
            loader.showNativeAd(context, binding.promoteView, renderer)
        } else {
            loader.setListener(object : AdListenerAdapter() {
                // The container becomes visible when the load callback arrives; the success flag
                // is only passed on to super.
                override fun onAdLoaded(success: Boolean) {
                    super.onAdLoaded(success)
                    binding.promoteView.setVisibility(View.VISIBLE)
                }
            })
            loader.showAd(context, binding.promoteView, renderer)
        }
    }
}
