/*
 * Bridge handler that parses each JavaScript message into JsBoolParams and passes it to the
 * listener set through setListener. Invalid JSON is logged, and the listener is not called.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.JsBoolParams;
import com.kwad.sdk.core.webview.response.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class ModelHandler implements com.kwad.sdk.core.webview.response.BridgeHandler {

    public interface Listener {
        void onParsed(JsBoolParams params);
    }

      private Listener listener;

      @Override
      @NonNull
      public final String getKey() {
        return StringDecoder.decode("");
      }

      @Override
    public final void handleJsCall(String data, @NonNull ResponseCallback callback) {
      final JsBoolParams params = new JsBoolParams();
        try {
          params.parseJson(new JSONObject(data));
          // Copying the field to a local makes the null check and the call use the same reference,
          // so an onDestroy between them cannot cause a NullPointerException.
          Listener listener = this.listener;
          if (listener != null) {
            listener.onParsed(params);
        }
        } catch (JSONException e) {
          e.printStackTrace();
    }
    }

      @Override
    public final void onDestroy() {
        listener = null;
    }

    public final void setListener(Listener listener) {
      this.listener = listener;
    }
}
