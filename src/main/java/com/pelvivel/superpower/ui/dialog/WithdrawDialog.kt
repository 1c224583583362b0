/*
 * Shows a withdraw dialog that the back key cannot close, with its title, amount and button texts
 * taken from StringDecoder. The confirm button runs withdrawListener and then dismisses the
 * dialog. The close icon only dismisses it. The layout binding comes from WithdrawDialogInflater
 * through bindingInflater. Callers set withdrawListener on the instance from create() before the
 * user taps confirm.
 */
package com.pelvivel.superpower.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawBinding

class WithdrawDialog : BaseCommonDialog<DialogWithdrawBinding>() {
    companion object WithdrawDialogFactory {
        /**
         * 创建弹窗。
         */
        fun create(): WithdrawDialog = WithdrawDialog()
    }

    /**
     * Returns the single stateless inflater object, so every instance builds its binding the same
     * way.
     */
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawBinding = WithdrawDialogInflater

    /**
     * 提现按钮的回调。
     */
    var withdrawListener: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view already exists. From here on the dialog leaves only through
        // the close icon or the confirm button.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { onDialogCancel(it) }

        binding.apply {
            tvTitle.setText(StringDecoder.decode(""))
            tvAmount.setText(StringDecoder.decode(""))
            btnConfirm.setText(StringDecoder.decode(""))

            ivClose.setOnClickListener(::onCancelClick)
            btnConfirm.setOnClickListener(::onConfirmClick)
        }
    }

    private fun onConfirmClick(view: View) {
        // The listener runs before dismiss, so it still sees the dialog attached. A null listener
        // just dismisses.
        withdrawListener?.invoke()
        dismiss()
    }

    private fun onDialogCancel(dialog: DialogInterface) {
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
