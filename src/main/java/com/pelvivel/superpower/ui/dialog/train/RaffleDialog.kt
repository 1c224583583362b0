/*
 * Runs a draw dialog: the start button disables itself and hands the binding to
 * RaffleDialogController, which answers through onResult. Close first asks through
 * AbandonRaffleDialog and dismisses from its confirmCallback. The start button's enabled state
 * tells whether a draw has begun.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zenvafen.ice.ads.RaffleDialogController
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRaffleBinding

/**
 * 抽奖弹窗：转盘由 RaffleDialogController 驱动；中奖弹领奖弹窗，中途关闭先确认放弃，放弃后计数重新开始。
 */
class RaffleDialog : BaseCommonDialog<DialogRaffleBinding>(), RaffleDialogController.Listener {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRaffleBinding =
        DialogRaffleBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        binding.startButton.setOnClickListener {
            // Disabled before the draw so a second tap cannot start another; nothing in this class
            // enables it again.
            it.isEnabled = false
            RaffleDialogController.start(binding, this)
        }
        binding.closeButton.setOnClickListener {
            val act = activity ?: return@setOnClickListener
            AbandonRaffleDialog.newInstance().apply {
                confirmCallback = {
                    // given up before the draw: the count starts again for the next level (a started draw does so with its result)
                    if (this@RaffleDialog.binding.startButton.isEnabled) RaffleDialogController.resetState()
                    this@RaffleDialog.dismiss()
                }
            }.show(act.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    override fun onResult(isWin: Boolean, probability: Double, winView: ImageView) {
        // Cleared on every result, win or lose, before any follow-up dialog.
        RaffleDialogController.resetState()
        val act = activity
        if (isWin && act != null) {
            // The controller's probability value becomes the amount shown.
            CongratulateObtainDialog.create().apply { amount = probability }
                .show(act.supportFragmentManager, System.currentTimeMillis().toString())
        }
        // Dismissed even when a win found no activity to show its dialog on.
        dismiss()
    }

    companion object {
        fun newInstance() = RaffleDialog()
    }
}
