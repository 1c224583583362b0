/*
 * Bridge handler that reads a boolean flag from a JavaScript message and hands it to
 * onFlagReceived on the UI thread. The base onFlagReceived does nothing, so subclasses supply the
 * behaviour.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.webview.response.ResponseCallback;
import com.kwad.sdk.utils.ThreadUtils;

import org.json.JSONObject;

public class FlagHandler implements com.kwad.sdk.core.webview.response.BridgeHandler {
    @Override
    @NonNull
    public final String getKey() {
      return StringDecoder.decode("");
    }

    @Override
    public final void handleJsCall(final String data, @NonNull ResponseCallback callback) {
      // Parsing happens inside the posted task, so the JSON work also runs on the UI thread, and
      // the callback is never answered.
      ThreadUtils.postOnUiThread(new Runnable() {
        @Override
        public final void run() {
          // parsed starts false, so malformed JSON still reaches onFlagReceived, with false.
          boolean parsed = false;
          try {
            FlagHandler.Params params = new FlagHandler.Params();
            params.parseJson(new JSONObject(data));
              parsed = params.flag;
          } catch (Exception ignore) {
          }
          onFlagReceived(parsed);
        }
      });
    }

    public void onFlagReceived(boolean ready) { }

    @Override
    public final void onDestroy() { }

    @KsJson
    public static class Params extends ResponseModel {
      public boolean flag;
    }
}
