/*
 * Shows a non-cancellable dialog with two buttons. Each button closes the dialog and then posts a
 * WithdrawalResultEvent on the default EventBus: cancel posts false and confirm posts true. The
 * texts are filled in before the click listeners are attached.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvafen.ice.ads.WithdrawalResultEvent
import com.zenvafen.ice.ads.getDecodeStringKey
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogTomorrowWithdrawalFailBinding
import org.greenrobot.eventbus.EventBus

class TomorrowWithdrawalFailDialog : BaseCommonDialog<DialogTomorrowWithdrawalFailBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogTomorrowWithdrawalFailBinding =
        DialogTomorrowWithdrawalFailBinding::inflate

    fun dismissDialog() {
        dismiss()
    }

    companion object {
        fun newInstance() = TomorrowWithdrawalFailDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches are turned off, so the two buttons are the only way to
        // close the dialog, and each of them posts a result.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        binding.tvTitle.text = getDecodeStringKey("")
        binding.tvContent.text = getDecodeStringKey("")
        binding.tvTip.text = getDecodeStringKey("")
        binding.btnConfirm.text = getDecodeStringKey("")
        // The chosen result is posted as an event for whoever opened the dialog
        binding.btnCancel.setOnClickListener {
            dismissDialog()
            EventBus.getDefault().post(WithdrawalResultEvent(false))
        }
        binding.btnConfirm.setOnClickListener {
            dismissDialog()
            EventBus.getDefault().post(WithdrawalResultEvent(true))
        }
    }


}
