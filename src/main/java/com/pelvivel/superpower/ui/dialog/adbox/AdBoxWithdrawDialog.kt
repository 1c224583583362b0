/*
 * Withdraw ad dialog. The close button dismisses it. The watch button shows a reward ad and
 * dismisses the dialog when that ad closes. A native ad is also loaded into adContainer when the
 * dialog is attached to an activity. Every dismissal then runs dismissCallback.
 */
package com.pelvivel.superpower.ui.dialog.adbox

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdListenerAdapter
import com.zenvafen.ice.ads.NativeAdRenderer
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAdBoxWithdrawBinding

/**
 * 提现广告盒：看一个激励广告推进提现，关闭时回调 dismissCallback。
 */
class AdBoxWithdrawDialog : BaseCommonDialog<DialogAdBoxWithdrawBinding>() {

    /**
     * Set by the caller before showing; it is invoked once per onDismiss.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAdBoxWithdrawBinding =
        DialogAdBoxWithdrawBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is not cancelable, so only the close button or the reward ad closing can end
        // it.
        dialog?.setCancelable(false)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.watchButton.setOnClickListener {
            FLAdLoader.showRewardAd(activity, StringDecoder.decode(""), object : AdListenerAdapter() {
                override fun onAdClose() {
                    dismiss()
                }
            })
        }
        // When activity is null the native ad load is skipped; the buttons are already wired
        // above.
        val act = activity ?: return
        FLAdLoader.Builder(act).build().loadNativeAd(act, binding.adContainer, NativeAdRenderer(CommonNativeAdView(act)))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal path, both the close button and the ad closing.
        dismissCallback?.invoke()
    }

    companion object {
        /**
         * Both factories return a new dialog each call; getInstance does not reuse one.
         */
        fun newInstance() = AdBoxWithdrawDialog()

        fun getInstance() = AdBoxWithdrawDialog()
    }
}
