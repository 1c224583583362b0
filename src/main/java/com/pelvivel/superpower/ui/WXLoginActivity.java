/*
 * Runs the WeChat sign-in screen. The login button starts a WeChat authorization request only once
 * the agreement checkbox is selected, and the agreement text has two tappable ranges that open
 * pages in WebViewActivity. The rest of the flow arrives over EventBus: a LoginAppEvent shows the
 * shared LoginingDialog, a WxLoginResultEvent dismisses it, and a LoginSuccessEvent raises the
 * stored login count, reports it and closes the screen. Subscription starts in onCreate and ends
 * in onDestroy.
 */
package com.pelvivel.superpower.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenvafen.ice.ads.AppSettings;
import com.zenvafen.ice.ads.ClickUtil;
import com.zenvafen.ice.ads.EventBusHelper;
import com.zenvafen.ice.ads.EventReporter2;
import com.zenvafen.ice.ads.LoginAppEvent;
import com.zenvafen.ice.ads.LoginSuccessEvent;
import com.zenvafen.ice.ads.R;
import com.zenvafen.ice.ads.RedPacketCache;
import com.zenvafen.ice.ads.StatusBarHelper;
import com.zenvafen.ice.ads.StringDecoder;
import com.zenvafen.ice.ads.WxLoginResultEvent;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.common.core.base.BaseActivity;
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar;
import com.pelvivel.superpower.databinding.ActivityWxloginBinding;
import com.pelvivel.superpower.ui.activity.CNDCGJMainActivity;
import com.pelvivel.superpower.ui.dialog.LoginingDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindStatusBar
public class WXLoginActivity extends BaseActivity {
    public ActivityWxloginBinding binding;
    /**
     * Created once in initViews and reused for every LoginAppEvent, so one dialog instance serves
     * repeated attempts.
     */
    public LoginingDialog loginingDialog;

    private void onCloseClick(View v) {
        finish();
    }

    private void onLoginClick(View v) {
        // Ignores taps that ClickUtil counts as too quick after the previous one, so a double tap
        // sends one request.
        if (ClickUtil.isFastClick(v)){
            return;
        }
        // The checkbox's selected state is the agreement flag; without it the warning text and
        // icon are shown instead of starting login.
        if (binding.ivAgreementCheck.isSelected()) {
            startWechatLogin();
        } else {
            binding.agreementTip.setVisibility(View.VISIBLE);
            binding.agreementTipIcon.setVisibility(View.VISIBLE);
        }
    }

    private void onAgreementToggle(View v) {
        // Flips the flag, then shows the warning only while it is unselected.
        binding.ivAgreementCheck.setSelected(!binding.ivAgreementCheck.isSelected());
        binding.agreementTip.setVisibility(binding.ivAgreementCheck.isSelected() ? View.GONE : View.VISIBLE);
        binding.agreementTipIcon.setVisibility(binding.ivAgreementCheck.isSelected() ? View.GONE : View.VISIBLE);
    }

    private void onAgreementTextClick(View v) {
        if (binding.tvAgreement.hasSelection()) {
            return; // the tap opened a link, whose span LinkMovementMethod selects
        }
        // A plain tap elsewhere on the text toggles the checkbox the same way as
        // onAgreementToggle.
        binding.ivAgreementCheck.setSelected(!binding.ivAgreementCheck.isSelected());
        binding.agreementTip.setVisibility(binding.ivAgreementCheck.isSelected() ? View.GONE : View.VISIBLE);
        binding.agreementTipIcon.setVisibility(binding.ivAgreementCheck.isSelected() ? View.GONE : View.VISIBLE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginApp(LoginAppEvent event) {
        // A millisecond timestamp gives each show its own fragment tag.
        loginingDialog.show(getSupportFragmentManager(), System.currentTimeMillis() + "");
        // up now, so it hears WeChat's WxLoginStatusEvent that follows and logs in with its code through RewardSdk
        getSupportFragmentManager().executePendingTransactions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        // Counts successful logins in RedPacketCache, so a stored 2 becomes 3 and 3 is reported.
        RedPacketCache.getInstance().setCount(RedPacketCache.getInstance().getCount() + 1);
        EventReporter2.reportLoginCount(RedPacketCache.getInstance().getCount());
        // The main screen is opened only when AppSettings reports no risk flag; finish runs in
        // both cases.
        if (!AppSettings.isRedPkgRisk()) {
            startActivity(new Intent(this, CNDCGJMainActivity.class));
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(WxLoginResultEvent event) {
        loginingDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.apply(this, true, false);
        binding = ActivityWxloginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set after StatusBarHelper.apply so this colour is the one left on the status bar.
        getWindow().setStatusBarColor(getResources().getColor(R.color.tk3));
        // Registered before initViews so the subscribers above are live as soon as the screen is
        // built; onDestroy undoes this.
        EventBusHelper.getDefault().register(this);
        initViews();
    }

    public final void initViews() {
        loginingDialog = new LoginingDialog();
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvTitle.setText(StringDecoder.decode(""));
        binding.btnLogin.setOnClickListener(this::onLoginClick);
        binding.agreementLayout.setOnClickListener(this::onAgreementToggle);
        initAgreementText();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ClickUtil.reset();
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this);
        }
    }

    public final void startWechatLogin() {
        // Sends the authorization request only when the WeChat app is installed; otherwise a short
        // toast is shown and nothing is sent. The answer isn't returned here; this screen reacts
        // only to the events it subscribes to.
        if (SuperPowerApplication.getInstance().wxApi.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder.decode("");
            req.state = StringDecoder.decode("");
            SuperPowerApplication.getInstance().wxApi.sendReq(req);
        } else {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    public final void initAgreementText() {
        SpannableString spanText = new SpannableString(getResources().getString(R.string.g0));
        final String allText = spanText.toString();
        String tv1Text = getResources().getString(R.string.g9);
        String tv2Text = getResources().getString(R.string.gu);
        // Both link texts must occur inside the full text, because indexOf gives -1 otherwise and
        // setSpan rejects that range. Only the first occurrence is linked: a link text found at
        // index 5 with length 4 spans 5 to 9.
        int startTv1 = allText.indexOf(tv1Text);
        int endTv1 = startTv1 + tv1Text.length();
        int startTv2 = allText.indexOf(tv2Text);
        int endTv2 = startTv2 + tv2Text.length();
        int color = ContextCompat.getColor(this, R.color.nl);
        spanText.setSpan(new ForegroundColorSpan(color), startTv1, endTv1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(color), startTv2, endTv2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(spanText);
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.start(WXLoginActivity.this,
                        StringDecoder.decode(""), getResources().getString(R.string.n9), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startTv1, endTv1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.start(WXLoginActivity.this,
                        StringDecoder.decode(""), getResources().getString(R.string.oe), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startTv2, endTv2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // don't react.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again after the clickable spans were added to spanText.
        binding.tvAgreement.setText(spanText);
        binding.tvAgreement.setOnClickListener(this::onAgreementTextClick);
    }
}
