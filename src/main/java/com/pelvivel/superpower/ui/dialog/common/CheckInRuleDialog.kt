/*
 * Shows a non-cancelable rules dialog whose description is a decoded string, and whose close and
 * confirm buttons both just dismiss it. onViewCreated sets the text, starts loadNativeAd and binds
 * the buttons; no interstitial is shown here. loadNativeAd follows the same two paths as the
 * check-in start dialog. When the native placement switch is on, it shows ads into a container
 * made visible at once. Otherwise it loads them and reveals the container only on onAdLoaded.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdEventListener
import com.zenvafen.ice.ads.AdLoadListener
import com.zenvafen.ice.ads.AdPlacement
import com.zenvafen.ice.ads.AdSwitch
import com.zenvafen.ice.ads.DimenUtils
import com.zenvafen.ice.ads.NativeViewBinder
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.ViewUtils
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckinRuleBinding

class CheckInRuleDialog : BaseCommonDialog<DialogCheckinRuleBinding>() {

    private var callback: AdEventListener? = null

    companion object {
        @JvmStatic
        fun newInstance(): CheckInRuleDialog {
            return CheckInRuleDialog()
        }
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckinRuleBinding {
        return DialogCheckinRuleBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback?.onComplete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, and the cancel listener is empty,
        // so ivClose and tvConfirm are the only ways out.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { di: DialogInterface -> }
        requireBinding().tvDesc.text = StringDecoder.decode("")
        // 加载广告
        loadNativeAd()

        // 添加点击监听
        requireBinding().ivClose.setOnClickListener {
            dismiss()
        }
        requireBinding().tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 加载 native 广告
     */
    fun loadNativeAd() {
        // Asks for 3 native ads for the native placement, at the width of the qqa dimension rather
        // than the l8 width used by the start dialog.
        val builder = FLAdLoader.Builder(context)
        builder.setWidth(DimenUtils.getDimensionPixelSize(R.dimen.qqa))
        builder.setPlacementId(AdPlacement.nativeId())
        builder.setAdCount(3)
        builder.setScene(StringDecoder.decode(""))
        val loader = builder.build()

        // With the switch on, the container is visible immediately and show is used with
        // RuleLoadListener. With it off, load is used and the container is revealed only from
        // onAdLoaded. Nothing is requested while the fragment has no activity.
        if (AdSwitch.isEnabled(AdPlacement.nativeId())) {
            ViewUtils.visibility(requireBinding().adContainer, true)
            loader.setAdListener(RuleLoadListener())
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

    /**
     * Only forwards request and show events to the base listener. It does not override onAdLoaded,
     * so it relies on the container having been made visible before show was called.
     */
    private class RuleLoadListener : AdLoadListener() {
        override fun onAdRequest() {
            super.onAdRequest()
        }

        override fun onAdShow() {
            super.onAdShow()
        }
    }
}
