/*
 * Offers two reward paths in a non-cancellable dialog. One path loads a rewarded ad through
 * FLAdLoader. The other opens a CommonRedPacketLoadingDialog on the host activity and hands on the
 * optional listener. Both paths report a click through EventReporter2 and then dismiss this
 * dialog. Opening the dialog reports a show event, and once layout is done the level text is drawn
 * with a vertical two-colour gradient.
 */
package com.pelvivel.superpower.ui.dialog

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.zenvafen.ice.ads.AdEventListener
import com.zenvafen.ice.ads.AdListenerAdapter
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.RewardConfig
import com.zenvafen.ice.ads.getDecodeStringKey
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogUserLevelTipBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

class UserLevelTipsDialog : BaseCommonDialog<DialogUserLevelTipBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogUserLevelTipBinding =
        DialogUserLevelTipBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter2.reportShow(getDecodeStringKey(""))
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {}
        AppSettings.debugMode = false
        binding.btnWatchAd.setOnClickListener {
            EventReporter2.reportClick(getDecodeStringKey(""))
            // loadRewardAd reads activity, so it is called before dismiss.
            loadRewardAd()
            dismiss()
        }
        binding.btnRedPacket.setOnClickListener {
            EventReporter2.reportClick(getDecodeStringKey(""))
            activity?.apply {
                // Coins and money are taken from RewardConfig with index 0. The tag is the current
                // time in milliseconds, so dialogs opened one after another get distinct fragment
                // tags.
                val dialog = CommonRedPacketLoadingDialog.factory.createDialog(
                    RewardConfig.rewardCoins(0),
                    RewardConfig.rewardMoney(0),
                    getDecodeStringKey(""),
                )
                // The listener is forwarded only if one was set on this dialog before the click;
                // otherwise the red-packet dialog gets none.
                listener?.let {
                    dialog.setAdListener(it)
                }
                dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
            }
            dismiss()
        }
        // The gradient needs the measured height, so it is applied after layout
        binding.tvLevel.post {
            binding.tvLevel.text = AppSettings.uploadInterval.toString()
            // The gradient runs from top to bottom, from highlight to tkg, across the view's
            // measured height. CLAMP keeps the end colours past those bounds.
            binding.tvLevel.paint.shader = LinearGradient(
                0f,
                0f,
                0f,
                binding.tvLevel.height.toFloat(),
                requireContext().getColor(R.color.highlight),
                requireContext().getColor(R.color.tkg),
                Shader.TileMode.CLAMP,
            )
            binding.tvLevelLabel.text = AppSettings.uploadInterval.toString()
        }
        binding.animView.playAnimation()
    }

    /**
     * Optional listener that the red-packet path passes on; the rewarded-ad path does not use it.
     */
    @JvmField
    var listener: AdEventListener? = null

    fun loadRewardAd() {
        FLAdLoader.loadAd(activity, getDecodeStringKey(""), RewardAdListener())
    }

    /**
     * Reports the rewarded ad's own show and click events. As a nested class it holds no reference
     * to the dialog and only calls EventReporter2.
     */
    class RewardAdListener : AdListenerAdapter() {
        override fun onAdClick() {
            super.onAdClick()
            EventReporter2.reportClick(getDecodeStringKey(""))
        }

        override fun onAdShow() {
            super.onAdShow()
            EventReporter2.reportShow(getDecodeStringKey(""))
        }
    }

}
