/*
 * A dialog that cannot be cancelled, fills its title, body and confirm label in code, and reports
 * a show event when its view is created. Each button runs its optional callback first, then
 * reports a click event through EventReporter2, then dismisses, so the callback runs while the
 * dialog is still attached.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAbandonRewardBinding

class AbandonWithdrawDialog : BaseCommonDialog<DialogAbandonRewardBinding>() {
   /**
    * Not stored in arguments, so a recreated dialog has no callbacks until the caller sets them
    * again.
    */
   var cancelCallback: (() -> Unit)? = null
   var confirmCallback: (() -> Unit)? = null

    fun onCancelClick(view: View?) {
        if (cancelCallback != null) {
            cancelCallback!!.invoke()
        }
        // The event is sent after the callback, so a callback that throws skips both the event and
        // the dismissal.
        EventReporter2.trackClick(StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""))
        dismiss()
    }

    fun onConfirmClick(view: View?) {
        if (confirmCallback != null) {
            confirmCallback!!.invoke()
        }
        EventReporter2.trackClick(StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""))
        dismiss()
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAbandonRewardBinding {
        return DialogAbandonRewardBinding::inflate
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the two buttons can close the dialog, so every close goes through a click event.
        dialog?.setCancelable(false)
        binding.titleText.text = StringDecoder.decode("")
        binding.contentText.text = StringDecoder.decode("")
        binding.confirmButton.text = StringDecoder.decode("")
        // Runs on every view creation, so a recreated dialog reports another show.
        EventReporter2.trackShow(StringDecoder.decode(""),
            StringDecoder.decode(""))
        binding.cancelButton.setOnClickListener { view: View -> onCancelClick(view) }
        binding.confirmButton.setOnClickListener { view: View -> onConfirmClick(view) }
    }

    companion object {
       fun newInstance(): AbandonWithdrawDialog {
            return AbandonWithdrawDialog()
        }
    }
}
