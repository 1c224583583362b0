/*
 * Bridge handler that closes the reward ad when a JavaScript message's type field equals a decoded
 * constant. handleJsCall parses the JSON into Params and checks type. dispatchClose then posts the
 * close to the UI thread through the shared RewardAdContext, which onDestroy clears.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardAdContext;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.webview.response.ResponseCallback;
import com.kwad.sdk.utils.ThreadUtils;

import org.json.JSONObject;

public final class CloseActionHandler implements com.kwad.sdk.core.webview.response.BridgeHandler {
    @KsJson
    public static class Params extends ResponseModel  {
      public String type;
      public String extra;
      public String token;
    }

    private RewardAdContext presenter;

    public CloseActionHandler(@NonNull final RewardAdContext closePresenter) {
      this.presenter = closePresenter;
    }

    @Override
    @NonNull
    public final String getKey() {
      return StringDecoder.decode("");
    }

    @Override
    public final void handleJsCall(String data, @NonNull ResponseCallback callback) {
        try {
          Params params = new Params();
          params.parseJson(new JSONObject(data));
          if (StringDecoder.decode("").equals(params.type)) {
            dispatchClose();
        }
        } catch (Throwable ignore) {
    }
    }

    @Override
    public final void onDestroy() {
        presenter = null;
    }

    private void dispatchClose() {
      ThreadUtils.postOnUiThread(new Runnable() {
        @Override
        public final void run() {
          // presenter is read when the posted task runs, not when it is posted, so a close queued
          // just before onDestroy is dropped.
          if (presenter != null) {
            presenter.closeController.close();
          }
        }
      });
    }
}
