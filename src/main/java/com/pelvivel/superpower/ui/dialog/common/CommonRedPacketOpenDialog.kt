/*
 * Shows a red packet set non-cancelable, so back and outside taps do not close it and the user
 * opens or closes it with its buttons. Opening requests dismissal, tells both optional listeners
 * in a fixed order and, when marked as scheduled, opens the charge dialog itself with the same
 * type, source and scheduled extra. Closing requests dismissal and sends cancel to both listeners.
 * Type and source come from the arguments that newInstance builds. Listeners and the schedule flag
 * take effect only if they are set before a button is tapped.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenvafen.ice.ads.DialogCallback
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.RedPacketDialogListener
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketOpenBinding
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils

/**
 * 开红包弹窗：打开后交给调用方（转账弹窗），关闭则取消。
 */
class CommonRedPacketOpenDialog : BaseCommonDialog<DialogCommonRedPacketOpenBinding>() {

    /**
     * Read from arguments on first use; it is 0 when there are no arguments or the key is missing.
     */
    private val redPacketType: Int by lazy { arguments?.getInt(KEY_TYPE) ?: 0 }
    private val sourceId: String by lazy { arguments?.getString(KEY_SOURCE) ?: "" }

    private var dialogListener: RedPacketDialogListener? = null
    private var callback: DialogCallback? = null
    private var fromSchedule = false
    private var scheduleExtra = 0

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPacketOpenBinding =
        DialogCommonRedPacketOpenBinding::inflate

    fun setDialogListener(listener: RedPacketDialogListener) {
        dialogListener = listener
    }

    fun setCallback(callback: DialogCallback) {
        this.callback = callback
    }

    /** 由定时任务弹出：打开后自己接着弹转账弹窗，并把定时参数传下去。 */
    fun setFromSchedule(fromSchedule: Boolean, extra: Any?) {
        this.fromSchedule = fromSchedule
        // A non-Int extra, null included, becomes 0; for example 5L, a Long, also gives 0.
        this.scheduleExtra = extra as? Int ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        EventReporter2.reportShow(sourceId + StringDecoder.decode(""))
        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).start(binding.openButton)
        binding.openButton.setOnClickListener {
            EventReporter2.reportClick(sourceId + StringDecoder.decode(""))
            dismiss()
            // Order: onComplete on both listeners, then dialogListener.onConfirm, then
            // callback.onFinish; a listener left unset is skipped.
            dialogListener?.onComplete()
            callback?.onComplete()
            dialogListener?.onConfirm()
            callback?.onFinish()
            if (fromSchedule) showChargeDialog()
        }
        binding.closeButton.setOnClickListener {
            EventReporter2.reportClick(sourceId + StringDecoder.decode(""))
            dismiss()
            dialogListener?.onCancel()
            callback?.onCancel()
        }
    }

    private fun showChargeDialog() {
        // A detached fragment has no activity, and then no charge dialog is shown.
        val act = activity ?: return
        CommonRedPacketChargeDialog.newInstance(redPacketType, sourceId, StringDecoder.decode("")).apply {
            setFromSchedule(true, scheduleExtra)
        }.show(act.supportFragmentManager, System.currentTimeMillis().toString())
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_SOURCE = "source"

        fun newInstance(redPacketType: Int, sourceId: String): CommonRedPacketOpenDialog =
            CommonRedPacketOpenDialog().apply {
                arguments = bundleOf(KEY_TYPE to redPacketType, KEY_SOURCE to sourceId)
            }
    }
}
