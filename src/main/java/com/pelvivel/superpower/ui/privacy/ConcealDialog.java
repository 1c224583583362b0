/*
 * Shows a consent dialog that cannot be cancelled, using the ActivityWelcomeBinding layout through
 * BaseCommonDialog. onViewCreated marks the dialog as shown, increments its show count in
 * RedPacketCache, blocks cancellation, and then calls initPrivacyText. initPrivacyText sets the
 * title, colours two phrases in the body text, makes them clickable links, and attaches the button
 * listener. A click on agree or disagree increments a counter, dismisses the dialog, and then
 * invokes the matching optional listener, which callers supply through the setters before the user
 * clicks.
 */
package com.pelvivel.superpower.ui.privacy;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.R;
import com.zenvafen.ice.ads.StringUtils;
import com.zenvafen.ice.ads.StringDecoder;
import com.zenvafen.ice.ads.ClickUtils;
import com.zenvafen.ice.ads.RedPacketCache;
import com.pelvivel.superpower.common.core.base.BaseCommonDialog;
import com.pelvivel.superpower.databinding.ActivityWelcomeBinding;
import com.pelvivel.superpower.ui.WebViewActivity;

import kotlin.jvm.functions.Function3;

public class ConcealDialog extends BaseCommonDialog<ActivityWelcomeBinding> implements View.OnClickListener {

    /**
     * Both listeners may stay null; onClick skips a listener that is null.
     */
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    @NonNull
    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ActivityWelcomeBinding> getBindingInflater() {
        // Supplies the inflate function that the base class uses to create the binding.
        return ActivityWelcomeBinding::inflate;
    }

    @SuppressLint("StringFormatInvalid")
    public final void initPrivacyText() {
        binding.titleText.setText(getString(R.string.j8
                , getString(com.qq.e.R.string.app_name)));
        binding.agreeButton.setOnClickListener(this);
        binding.disagreeButton.setOnClickListener(this);

        SpannableString welcomeText = new SpannableString(getResources().getString(R.string.g4));
        String welcomeTextStr = welcomeText.toString();
        String serviceIndex = getResources().getString(R.string.gm);
        String privacyIndex = getResources().getString(R.string.g5);
        // Each link range starts where its phrase first occurs in the body text and ends at start
        // plus the phrase length; for example, a 4-character phrase found at index 10 covers [10,
        // 14). SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at its
        // edges.
        final int startIndex1 = welcomeTextStr.indexOf(serviceIndex);
        final int endIndex1 = startIndex1 + serviceIndex.length();
        final int startIndex2 = welcomeTextStr.indexOf(privacyIndex);
        final int endIndex2 = startIndex2 + privacyIndex.length();
        welcomeText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.privacy_link, null)), startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        welcomeText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.privacy_link, null)), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.contentText.setText(welcomeText);

        // The span over the R.string.gm range increments the privacy click count and opens a web
        // page titled R.string.n9; the second span does the same for the agreement count with
        // R.string.oe.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                int dialogPrivacyClickUser = RedPacketCache.getInstance().getPrivacyClickCount();
                RedPacketCache.getInstance().setPrivacyClickCount(dialogPrivacyClickUser + 1);

                WebViewActivity.start(getContext(),
                        StringDecoder.decode(""), StringUtils.getString(R.string.n9), null);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the default link underline; the colour comes from the
                // ForegroundColorSpan set earlier.
                ds.setUnderlineText(false);
            }
        };
        welcomeText.setSpan(clickableSpan, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                int dialogPrivacyClickUser = RedPacketCache.getInstance().getAgreementClickCount();
                RedPacketCache.getInstance().setAgreementClickCount(dialogPrivacyClickUser + 1);
                WebViewActivity.start(getContext(),
                        StringDecoder.decode(""), StringUtils.getString(R.string.oe), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        welcomeText.setSpan(clickableSpan2, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod. The text is
        // set again after the clickable spans are added.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.contentText.setText(welcomeText);
    }

    @Override
    public void onClick(View v) {
        // A repeated click that ClickUtils.isFastClick reports is ignored, so counters are not
        // incremented twice.
        if (ClickUtils.isFastClick(v))
            return;
        switch (v.getId()) {
            // Id p9g records consent and increments the agree count; p9o increments only the
            // disagree count.
            case R.id.p9g:
                RedPacketCache.getInstance().setPrivacyAgreed(true);
                int dialogPrivacyClickAgree = RedPacketCache.getInstance().getAgreeCount();

                RedPacketCache.getInstance().setAgreeCount(dialogPrivacyClickAgree + 1);
                // The dialog is dismissed before the listener runs, and the listener still
                // receives getDialog() together with the button constant.
                dismiss();
                if (positiveListener != null)
                    positiveListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                break;
            case R.id.p9o:
                int dialogPrivacyClickCancel = RedPacketCache.getInstance().getDisagreeCount();

                RedPacketCache.getInstance().setDisagreeCount(dialogPrivacyClickCancel + 1);
                dismiss();
                if (negativeListener != null)
                    negativeListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //已弹出
        RedPacketCache.getInstance().setPrivacyDialogShown(true);
        int dialogPrivacyShow = RedPacketCache.getInstance().getPrivacyShowCount();
        RedPacketCache.getInstance().setPrivacyShowCount(dialogPrivacyShow + 1);

        // setCancelable(false) stops the back key and outside touches from closing the dialog, so
        // only the two buttons can close it.
        Dialog dialogTmp = getDialog();
        if (dialogTmp != null) {
            dialogTmp.setCancelable(false);
            dialogTmp.setOnCancelListener(null);
        }

        initPrivacyText();
    }

    public void setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }
}
