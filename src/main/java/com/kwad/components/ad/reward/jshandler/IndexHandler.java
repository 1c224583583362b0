/*
 * Bridge handler that reads an integer from a decoded field of the JavaScript message and passes
 * it to the Listener given at construction. onDestroy drops the listener, so later calls are
 * ignored.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.webview.response.BridgeHandler;
import com.kwad.sdk.core.webview.response.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class IndexHandler implements BridgeHandler {

    public interface Listener {
      void onIndex(int index);
    }

    private Listener listener;

    public IndexHandler(final Listener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
      return StringDecoder.decode("");
    }

    @Override
    public final void handleJsCall(final String data, @NonNull ResponseCallback callback) {
        if (listener != null) {
            // index defaults to 0. Invalid JSON logs the exception and still reports 0, and optInt
            // also gives 0 when the field is absent or not numeric, so these cases look the same
            // as a real 0.
            int index = 0;
            try {
              index = new JSONObject(data).optInt(StringDecoder.decode(""));
            } catch (JSONException e) {
              e.printStackTrace();
        }
            listener.onIndex(index);
        }
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }
}
