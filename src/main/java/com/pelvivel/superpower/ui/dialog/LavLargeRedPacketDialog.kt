/*
 * Plays a Lottie animation in a dialog that cannot be cancelled, and when it ends opens one of two
 * cash activities and dismisses itself. The packet id reaches the dialog through the fragment
 * arguments set by newInstance. It is read lazily on first use and forwarded as an Intent extra.
 * RedPacketStats.count() picks the target: above zero it calls RedPacketReporter.report() and
 * opens NewUserCashActivity, otherwise NewUserCashSelectActivity.
 */
package com.pelvivel.superpower.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenvafen.ice.ads.RedPacketReporter
import com.zenvafen.ice.ads.RedPacketStats
import com.zenvafen.ice.ads.StringDecoder.decode
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLavLargeRedPacketBinding
import com.pelvivel.superpower.ui.jred.NewUserCashActivity
import com.pelvivel.superpower.ui.jred.NewUserCashSelectActivity

/**
 * @description: 大额红包弹窗
 *
 */
class LavLargeRedPacketDialog :
    BaseCommonDialog<DialogLavLargeRedPacketBinding>() {


    companion object {
        /**
         * Keeping s in the arguments rather than in a field lets it outlive the system recreating
         * the fragment.
         */
        fun newInstance(s: String): LavLargeRedPacketDialog {
            val dialog = LavLargeRedPacketDialog()
            dialog.arguments =
                bundleOf(decode("") to s)
            return dialog
        }
    }

    /**
     * Falls back to an empty string when the arguments or the key are missing, so the extra put
     * later is never null.
     */
    private val packetId by lazy {
        arguments?.getString(decode("")) ?: ""
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLavLargeRedPacketBinding =
        DialogLavLargeRedPacketBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            //拦截返回按钮
        }
        // Clearing earlier listeners first keeps the navigation below from being attached, and
        // run, more than once on the same view.
        binding.lottieView.removeAllAnimatorListeners()
        binding.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 结束之后跳转
                val activityClass = if (RedPacketStats.count() > 0) {
                    RedPacketReporter.report()
                    NewUserCashActivity::class.java
                } else {
                    NewUserCashSelectActivity::class.java
                }
                val intent = Intent(activity, activityClass)
                intent.putExtra(
                    decode(""),
                    packetId
                )
                activity?.startActivity(intent)

                // Dismissed only after the start request, so the dialog stays up for the whole
                // animation.
                dismiss()
            }
        })
        binding.lottieView.playAnimation()
    }
}
