/*
 * Shows a non-cancellable login dialog that calls WechatLoginHelper.login only after the agreement
 * box is ticked. The agreed flag is shared between the checkbox toggle and the login button. It is
 * set to true at start when SuperPowerApplication reports that privacy was already agreed.
 * initAgreementText builds the agreement line with two coloured, tappable regions that open
 * WebViewActivity. EventReporter2 records the dialog being shown, login taps and checkbox taps.
 */
package com.pelvivel.superpower.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvafen.ice.ads.EventReporter2
import com.zenvafen.ice.ads.R
import com.zenvafen.ice.ads.WechatLoginHelper
import com.zenvafen.ice.ads.getDecodeStringKey
import com.zenvafen.ice.ads.isFastClick
import com.zenvafen.ice.ads.showToast
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWechatLoginBinding
import com.pelvivel.superpower.ui.WebViewActivity

class WechatLoginDialog : BaseCommonDialog<DialogWechatLoginBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWechatLoginBinding =
        DialogWechatLoginBinding::inflate

    companion object {
        fun newInstance() = WechatLoginDialog()
    }

    /**
     * Tracks the state of the checkbox icon; the login button reads it and each ivAgree tap flips
     * it.
     */
    @JvmField
    var agreed = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)

        EventReporter2.reportEvent(
            getDecodeStringKey(""),
            getDecodeStringKey(""),
            getDecodeStringKey(""),
        )

        binding.btnLogin.setOnClickListener {
            // Taps that isFastClick flags are dropped before anything is reported or checked.
            if (it.isFastClick()) {
                return@setOnClickListener
            }
            EventReporter2.reportEvent(
                getDecodeStringKey(""),
                getDecodeStringKey(""),
                getDecodeStringKey(""),
            )
            // Login is only allowed once the agreements are accepted
            if (!agreed) {
                context?.showToast(R.string.agree_privacy_tip)
                return@setOnClickListener
            }
            // Once the fragment is detached, activity is null, and then neither the login nor the
            // dismiss runs.
            activity?.apply {
                WechatLoginHelper.login(this)
                dismiss()
            }
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Only an already-agreed state is applied here. Otherwise agreed stays false and the icon
        // keeps whatever the layout set.
        if (SuperPowerApplication.isPrivacyAgreed()) {
            agreed = true
            binding.ivAgree.setImageResource(if (agreed) R.mipmap.ic_checked else R.mipmap.ic_unchecked)
        }
        binding.ivAgree.setOnClickListener {
            EventReporter2.reportEvent(
                getDecodeStringKey(""),
                getDecodeStringKey(""),
                getDecodeStringKey(""),
            )
            // Each tap flips the flag and redraws the icon from it; for example, false becomes
            // true and the icon shows ic_checked.
            agreed = !agreed
            binding.ivAgree.setImageResource(if (agreed) R.mipmap.ic_checked else R.mipmap.ic_unchecked)
        }
        initAgreementText()
    }

    /**
     * Finds each localized agreement title inside the decoded sentence with indexOf and spans from
     * that index for the title's length. For example, a title of length 4 found at index 10 covers
     * 10 up to 14, end excluded. Both titles must appear in the text, because indexOf returns -1
     * for a missing one.
     */
    fun initAgreementText() {
        val str = getDecodeStringKey("")
        val ssb = SpannableString(str)
        val content1 = str.toString()
        val userAgreement = getString(R.string.user_agreement)
        val privacyAgreement = getString(R.string.privacy_policy)
        val indexUserAgreement = content1.indexOf(privacyAgreement)
        val endUserAgreement = indexUserAgreement + privacyAgreement.length
        val indexPrivacyAgreement = content1.indexOf(userAgreement)
        val endPrivacyAgreement = indexPrivacyAgreement + userAgreement.length
        // The colour spans and the click spans use the same bounds, so every coloured region is
        // also the tappable one.
        ssb.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.nl)),
            indexUserAgreement,
            endUserAgreement,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        ssb.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.nl)),
            indexPrivacyAgreement,
            endPrivacyAgreement,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // The region that matches the privacy_policy string opens WebViewActivity with that string
        // as its title. The underline is switched off, so only colour marks the link.
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.start(
                        context,
                        getDecodeStringKey(""),
                        getString(R.string.privacy_policy),
                        null,
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            indexUserAgreement,
            endUserAgreement,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // The region that matches the user_agreement string opens a page titled with that string,
        // again without an underline.
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.start(
                        context,
                        getDecodeStringKey(""),
                        getString(R.string.user_agreement),
                        null,
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            indexPrivacyAgreement,
            endPrivacyAgreement,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // LinkMovementMethod sends taps on the text to the ClickableSpans; without it the regions
        // would only be coloured, not tappable.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = ssb
    }

}
