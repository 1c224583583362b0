/*
 * Shows a consent dialog that cannot be cancelled, whose body text holds two tappable phrases that
 * each open a web page. It records show, link-tap, agree and disagree counts in RedPacketCache.
 * onViewCreated counts the showing, attaches the button listeners, then colors and links both
 * phrases. Agree and disagree each dismiss the dialog before calling the callback set through
 * setOnConfirm or setOnCancel, so the host must register those before a button is tapped.
 */
package com.pelvivel.superpower.ui.privacy

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvafen.ice.ads.DialogHelper
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.RedPacketCache
import com.zenvafen.ice.ads.ResourceUtils
import com.zenvafen.ice.ads.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckBinding
import com.pelvivel.superpower.ui.WebViewActivity
import kotlin.jvm.JvmStatic

class CheckDialog : BaseCommonDialog<DialogCheckBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckBinding {
        return DialogCheckBinding::inflate
    }

    /**
     * Host callbacks stay null until set; a null one is skipped, so the button then only counts
     * and dismisses.
     */
    private var onConfirm: ((CheckDialog) -> Unit)? = null
    private var onCancel: ((CheckDialog) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance() = CheckDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogHelper.setup(this)
        // With cancelable off, Back and outside taps leave the dialog up, so only the two buttons
        // close it.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { dialogInterface ->
            onDialogCancel(dialogInterface)
        }
        // A transparent window background lets the layout's own background show instead of the
        // window default.
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // The counter rises each time this view is created, so a recreated dialog is counted
        // again.
        RedPacketCache.getInstance().setPrivacyDialogShown(true)
        RedPacketCache.getInstance().setPrivacyDialogShowCount(RedPacketCache.getInstance().getPrivacyDialogShowCount() + 1)


        binding.btnAgree.setOnClickListener { v ->
            handleConfirm(this, v)
        }

        binding.btnDisagree.setOnClickListener { v ->
            handleCancel(this, v)
        }


        val spannable = SpannableString(resources.getString(R.string.jf))
        val spannableString = spannable.toString()

        // Both phrases must occur in the text, because indexOf returns -1 otherwise and setSpan
        // then throws for the negative start.
        val startStr = context!!.getString(R.string.gm)
        val endStr = context!!.getString(R.string.g5)

        val startStrIndex = spannableString.indexOf(startStr)
        // Span ends are exclusive: a phrase found at index 10 with length 4 gives start 10 and end
        // 14.
        val startStrEndIndex = startStrIndex + startStr.length
        val endStrIndex = spannableString.indexOf(endStr)
        val endStrEndIndex = endStrIndex + endStr.length

        spannable.setSpan(ForegroundColorSpan(Color.BLUE), startStrIndex, startStrEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.BLUE), endStrIndex, endStrEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = spannable

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                RedPacketCache.getInstance().setFirstLinkClickCount(RedPacketCache.getInstance().getFirstLinkClickCount() + 1)
                activity?.let { act ->
                    WebViewActivity.start(act, StringDecoder.decode(""), ResourceUtils.getString(R.string.n9), null)
                }
            }

            // Skipping super leaves out the default link color and underline, so the
            // ForegroundColorSpan's blue is the only styling.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                RedPacketCache.getInstance().setSecondLinkClickCount(RedPacketCache.getInstance().getSecondLinkClickCount() + 1)
                activity?.let { act ->
                    WebViewActivity.start(act, StringDecoder.decode(""), ResourceUtils.getString(R.string.oe), null)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        spannable.setSpan(clickableSpan, startStrIndex, startStrEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(clickableSpan2, endStrIndex, endStrEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod routes taps to the ClickableSpans, and setting the text again hands
        // the TextView the spannable with both links attached.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.setText(spannable)
    }

    private fun onDialogCancel(dialogInterface: DialogInterface) {

    }

    /**
     * The agreed flag is written before dismissal and the callback, so the callback already sees
     * consent recorded.
     */
    private fun handleConfirm(dialog: CheckDialog, view: View) {
        RedPacketCache.getInstance().setPrivacyAgreed(true)
        RedPacketCache.getInstance().setAgreeClickCount(RedPacketCache.getInstance().getAgreeClickCount() + 1)
        dialog.dismiss()
        dialog.onConfirm?.invoke(dialog)
    }

    /**
     * Disagree never touches the agreed flag; it only counts, dismisses and hands control to the
     * host.
     */
    private fun handleCancel(dialog: CheckDialog, view: View) {
        RedPacketCache.getInstance().setDisagreeClickCount(RedPacketCache.getInstance().getDisagreeClickCount() + 1)
        dialog.dismiss()
        dialog.onCancel?.invoke(dialog)
    }

    fun setOnConfirm(confirm: (CheckDialog) -> Unit) {
        onConfirm = confirm
    }

    fun setOnCancel(cancel: (CheckDialog) -> Unit) {
        onCancel = cancel
    }


}
