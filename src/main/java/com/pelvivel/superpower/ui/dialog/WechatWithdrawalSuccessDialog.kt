/*
 * Shows a withdrawal result dialog that cannot be cancelled, where both buttons post
 * WithdrawalCloseEvent and then dismiss. setEmptyState must be called before the view is created:
 * onViewCreated reads the flag once, either switching the title and close text and blinking a
 * hint, or playing the success sound. The sound player is made when the dialog is constructed and
 * released in onDestroy.
 */
package com.pelvivel.superpower.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.SoundPlayer
import com.zenvafen.ice.ads.StringDecoder
import com.zenvafen.ice.ads.ViewUtils
import com.zenvafen.ice.ads.WithdrawalCloseEvent
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawalSuccessBinding
import org.greenrobot.eventbus.EventBus

class WechatWithdrawalSuccessDialog : BaseCommonDialog<DialogWithdrawalSuccessBinding>() {

    /**
     * A plain field that is not saved in arguments, so a recreated dialog reads it as false again.
     */
    private var showRetryHint = false
    private val soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())

    companion object {
        fun newInstance(): WechatWithdrawalSuccessDialog {
            return WechatWithdrawalSuccessDialog()
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawalSuccessBinding =
        DialogWithdrawalSuccessBinding::inflate

    /**
     * The event is posted before dismiss, so listeners are notified while the dialog is still
     * attached.
     */
    fun closeAndNotify() {
        EventBus.getDefault().post(WithdrawalCloseEvent())
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.setText(StringDecoder.decode(""))

        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { dialog -> onDialogCancelled(dialog) }

        binding.confirmButton.setOnClickListener { view -> onConfirmClicked(this, view) }
        binding.closeButton.setOnClickListener { view -> onCloseClicked(this, view) }

        // Only the non-retry branch plays the success sound.
        if (showRetryHint) {
            binding.titleText.setText(StringDecoder.decode(""))
            binding.closeButton.setText(StringDecoder.decode(""))
            ViewUtils.startBlink(binding.hintText)
        } else {
            soundPlayer?.play(R.raw.withdrawal_success)
        }
    }

    private fun onConfirmClicked(dialog: WechatWithdrawalSuccessDialog, view: View) {
        dialog.closeAndNotify()
    }

    private fun onCloseClicked(dialog: WechatWithdrawalSuccessDialog, view: View) {
        dialog.closeAndNotify()
    }

    private fun onDialogCancelled(dialog: DialogInterface) {
    }

    /**
     * Has an effect only if called before onViewCreated, since the flag is not read again
     * afterward.
     */
    fun setEmptyState(c: Boolean) {
        showRetryHint = c
    }
}
