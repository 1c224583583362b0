/*
 * Shows a withdrawal failure dialog that cannot be cancelled, with text and event names picked by
 * isLargeAmount. Callers must set that flag before the view is created, because onViewCreated
 * reads it only once. Each of the two buttons logs a click event, closes the dialog and posts a
 * WithdrawalResultEvent on the EventBus. That event carries true for confirm or false for cancel,
 * plus 150 in the large case or 200 otherwise. Showing the dialog also turns on one AppSettings
 * flag, again picked by isLargeAmount.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvafen.ice.ads.AppSettings
import com.zenvafen.ice.ads.EventBus
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.StringDecoder.decode
import com.zenvafen.ice.ads.WithdrawalResultEvent
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLargeWithdrawalFailBinding

/**
 * @description:
 * 大额提现失败/常规提现失败弹窗
 *
 */
class LargeAmountWithdrawalFailDialog :
    BaseCommonDialog<DialogLargeWithdrawalFailBinding>() {


    /**
     * Plain factory: isLargeAmount stays false on the returned instance until the caller sets it.
     */
    companion object {
        fun create(): LargeAmountWithdrawalFailDialog {
            return LargeAmountWithdrawalFailDialog()
        }
    }

    // 是否是大额提现失败弹窗
    var isLargeAmount: Boolean = false

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLargeWithdrawalFailBinding =
        DialogLargeWithdrawalFailBinding::inflate

    fun close() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling off, the back key and outside touches cannot close the dialog, so the
        // user must leave through a button that posts a result.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            //拦截返回按钮
        }
        binding.tvTitle.text = decode("")
        binding.btnConfirm.text = decode("")

        EventReporter2.logShow(
            decode("") + decode(if (isLargeAmount) "" else "")
        )

        binding.btnCancel.setOnClickListener {
            EventReporter2.log(
                decode("") + decode(if (isLargeAmount) "" else "") + decode(
                    ""
                )
            )
            close()
            // Posted only after close() has been requested, so subscribers handle the result while
            // this dialog is going away.
            EventBus.getDefault()
                .post(WithdrawalResultEvent(false, if (isLargeAmount) 150 else 200))
        }


        binding.btnConfirm.setOnClickListener {
            EventReporter2.log(
                decode("") + decode(if (isLargeAmount) "" else "") + decode(
                    ""
                )
            )
            close()
            EventBus.getDefault()
                .post(WithdrawalResultEvent(true, if (isLargeAmount) 150 else 200))
        }

        // The large case turns on auto sync, while the regular case turns on auto upload.
        if (isLargeAmount) {
            AppSettings.setAutoSync(true)
        } else {
            AppSettings.setAutoUpload(true)
            // Only the regular case replaces the body text; the large case keeps whatever the
            // layout gives.
            binding.tvContent.text = decode("")
        }
    }

}
