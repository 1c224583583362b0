/*
 * Bridge handler that takes a JSON message from the web page, parses it into a RewardCountdown and
 * hands it to the stored RewardStateListener on the UI thread. The listener is set in the
 * constructor and cleared by onDestroy. After onDestroy, calls are still parsed but nothing is
 * delivered.
 */
package com.kwad.components.ad.reward.extrareward;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.ThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardResultHandler implements com.kwad.sdk.core.webview.response.BridgeHandler {
   private RewardStateListener rewardListener;

   public RewardResultHandler(RewardStateListener rewardListener) {
      this.rewardListener = rewardListener;
   }

   /**
    * A static accessor that the anonymous Runnable uses to reach the enclosing handler's listener
    * field.
    */
   public static RewardStateListener getRewardListener(RewardResultHandler rewardResultHandler) {
      return rewardResultHandler.rewardListener;
   }

   @NonNull
   @Override
   public final String getKey() {
      return StringDecoder.decode("");
   }

   @Override
   public final void onDestroy() {
      this.rewardListener = null;
   }

   @Override
   public final void handleJsCall(String s, @NonNull com.kwad.sdk.core.webview.response.CallBackFunction function) {
      try {
         // The state is parsed before posting, so the Runnable only captures the finished object
         // and does no JSON work on the UI thread.
         RewardCountdown state = new RewardCountdown();
         state.parseJson(new JSONObject(s));
         ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
               // The field is read when the Runnable runs, not when it was posted, so an onDestroy
               // that runs in between stops delivery.
               if (RewardResultHandler.getRewardListener(RewardResultHandler.this) != null) {
                  RewardResultHandler.getRewardListener(RewardResultHandler.this).onRewardStateChanged(state);
               }
            }
         });
      } catch (JSONException e) {
         // Malformed JSON is only logged. The listener is not called, and the callback function is
         // never invoked on any path.
         Logger.printStackTraceOnly(e);
      }
   }
}
