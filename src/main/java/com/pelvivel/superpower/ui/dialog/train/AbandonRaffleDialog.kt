/*
 * A confirmation dialog that cannot be cancelled and has two buttons. Each button runs its
 * optional callback and then dismisses the dialog.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAbandonRaffleBinding

class AbandonRaffleDialog : BaseCommonDialog<DialogAbandonRaffleBinding>() {
   /**
    * These are plain fields that are not saved in arguments, so they are null again if the system
    * recreates the dialog and must be assigned by the caller.
    */
   var cancelCallback: (() -> Unit)? = null
   var confirmCallback: (() -> Unit)? = null

    fun onCancelClick(view: View?) {
        cancelCallback?.invoke()
        dismiss()
    }

    fun onConfirmClick(view: View?) {
        confirmCallback?.invoke()
        dismiss()
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAbandonRaffleBinding {
        return DialogAbandonRaffleBinding::inflate
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps are ignored, so a button click is the only way to close
        // the dialog.
        dialog?.setCancelable(false)
        binding.cancelButton.setOnClickListener { view: View -> onCancelClick(view) }
        binding.confirmButton.setOnClickListener { view: View -> onConfirmClick(view) }
    }

    companion object {
        fun newInstance(): AbandonRaffleDialog {
            return AbandonRaffleDialog()
        }
    }
}
