/*
 * Bridge handler that keeps the callback function from the web page's latest call and answers it
 * later. triggerVerify wraps a fixed payload in a VerifyResult and sends it through that callback.
 * Nothing is sent before the first call, after onDestroy, or when the payload is empty.
 */
package com.kwad.components.ad.reward.extrareward;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.ksad.json.annotation.KsJson;

public final class RewardVerifyHandler implements com.kwad.sdk.core.webview.response.BridgeHandler {
   private String TAG;
   private com.kwad.sdk.core.webview.response.CallBackFunction callback;

   @KsJson
   public static class VerifyResult extends ResponseModel {
      public String payload;
   }

   public RewardVerifyHandler() {
      // The hashCode suffix lets log lines from separate instances be told apart.
      this.TAG = StringDecoder.decode("") + hashCode();
      Logger.debug(TAG, StringDecoder.decode(""));
   }

   private void sendVerifyResult(String s) {
      // An empty or null payload returns early, so the page is not answered.
      if (TextUtils.isEmpty(s)) return;
      if (callback != null) {
         VerifyResult verifyResult = new VerifyResult();
         verifyResult.payload = s;
         callback.onSuccess(verifyResult);
      }
   }

   @Override
   public final void handleJsCall(String s, @NonNull com.kwad.sdk.core.webview.response.CallBackFunction function) {
      Logger.debug(TAG, StringDecoder.decode("") + function);
      // Each call replaces the stored callback, so only the latest caller gets the result. The
      // incoming message itself is not read.
      callback = function;
   }

   public final void triggerVerify() {
      Logger.debug(TAG, StringDecoder.decode(""));
      sendVerifyResult(StringDecoder.decode(""));
   }

   @NonNull
   @Override
   public final String getKey() {
      return StringDecoder.decode("");
   }

   @Override
   public final void onDestroy() {
      Logger.debug(TAG, StringDecoder.decode(""));
      // Once cleared, triggerVerify becomes a no-op until the page calls again.
      this.callback = null;
   }
}
