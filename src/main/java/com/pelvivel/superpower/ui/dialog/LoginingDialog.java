/*
 * Shows a waiting dialog while a WeChat login finishes. A successful WxLoginStatusEvent passes its
 * access token to RewardSdk.login. Success stores the token as the API key, refreshes the session
 * and shows a logged-in guide dialog. A failed event, a non-400 error or the 60-second timeout
 * each end in showLoginFailure. The loginSuccess flag and the removed timeout keep a late failure
 * from following a success.
 */
package com.pelvivel.superpower.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zenvafen.ice.ads.AdBidInfo;
import com.zenvafen.ice.ads.AppSettings;
import kotlin.jvm.functions.Function3;
import com.zenvafen.ice.ads.EventReporter2;
import com.zenvafen.ice.ads.ResultCallback;
import com.zenvafen.ice.ads.RewardSdk;
import com.zenvafen.ice.ads.SessionHelper;
import com.zenvafen.ice.ads.StringDecoder;
import com.zenvafen.ice.ads.ToastUtil;
import com.zenvafen.ice.ads.WxLoginStatusEvent;
import com.pelvivel.superpower.common.core.base.BaseCommonDialog;
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus;
import com.pelvivel.superpower.databinding.DialogLoginingBinding;
import com.pelvivel.superpower.ui.dialog.common.Common03GuideDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class LoginingDialog extends BaseCommonDialog<DialogLoginingBinding> {

    public LoginWxFailDialog loginWxFailDialog;
    /**
     * Set only in onSuccess; showLoginFailure returns early once it is true.
     */
    public boolean loginSuccess = false;
    /**
     * Bound to the main looper, so the timeout runs on the UI thread, where dialogs can be shown.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable timeoutRunnable = () -> showLoginFailure();

    @NonNull
    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, DialogLoginingBinding> createBindingInflater() {
        return DialogLoginingBinding::inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside taps can't close it, and dismissing or cancelling removes
            // the pending timeout. The timeout is posted only when a Dialog exists.
            dialog.setCancelable(false);
            dialog.setOnDismissListener(this::removeTimeout);
            dialog.setOnCancelListener(this::removeTimeoutOnCancel);
            // 超时未完成登录按失败处理
            handler.postDelayed(timeoutRunnable, 60 * 1000L);
        }
        binding.tvTip.setText(StringDecoder.decode(""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWeChatLoginStatus(WxLoginStatusEvent event) {
        // Each outcome reports its own event before acting.
        if (event.isSuccess()) {
            EventReporter2.reportEvent(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            requestWxLogin(event.getAccessToken());
        } else {
            EventReporter2.reportEvent(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            showLoginFailure();
        }
    }

    public final void showLoginFailure() {
        if (loginSuccess) {
            return;
        }
        if (getContext() != null) {
            Toast.makeText(getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            // One failure dialog is kept and reused, and it is shown only when not already
            // visible, so repeated failures don't stack copies.
            if (loginWxFailDialog == null) {
                loginWxFailDialog = LoginWxFailDialog.Companion.create();
            }
            if (!loginWxFailDialog.isVisible()) {
                loginWxFailDialog.show(activity.getSupportFragmentManager(), System.currentTimeMillis() + "");
            }
        }
        // Closes the waiting dialog after the failure UI, whether or not a context or activity was
        // present.
        dismiss();
    }

    private void removeTimeout(DialogInterface dialog) {
        handler.removeCallbacks(timeoutRunnable);
    }

    private void removeTimeoutOnCancel(DialogInterface dialog) {
        handler.removeCallbacks(timeoutRunnable);
    }

    public final void requestWxLogin(String accessToken){
        // The callback runs after the request finishes and reads the context and activity again,
        // since the dialog may be detached by then.
        RewardSdk.getInstance().login(accessToken, false, new ResultCallback<String>() {
             @Override
             public void onError(AdBidInfo adBidInfo) {
                 Context context = getContext();
                 // Code 400 shows the server's message and closes without the failure dialog;
                 // other errors take the full failure path.
                 if (adBidInfo.code == 400) {
                     if (context != null) {
                         //server  异常提示
                         ToastUtil.showToast(context, adBidInfo.message, Toast.LENGTH_LONG);
                     }
                     dismiss();
                 }else {
                     //其他异常 走登录失败流程
                     showLoginFailure();
                 }
             }

             @Override
             public void onSuccess(@NonNull String info) {
                 // The timeout is removed and the flag is set first, so neither the timeout nor a
                 // later failure can show the failure dialog after success.
                 handler.removeCallbacks(timeoutRunnable);
                 loginSuccess = true;
                 AppSettings.setApiKey(accessToken);
                 SessionHelper.refresh();
                 Common03GuideDialog create = Common03GuideDialog.Companion.create();
                 create.setLoggedIn(true);
                 if (getActivity() != null){
                     create.show(getActivity().getSupportFragmentManager(), System.currentTimeMillis() + "");
                 }
                 dismiss();
             }

             @Override
             public void onMessage(String message) {
                 // A message result only closes the dialog, with no toast or failure dialog.
                 dismiss();
             }
         });
     }
}
