/*
 * Bridge handler that answers every JavaScript call with the integer fixed at construction,
 * wrapped in a WebViewPayload. The incoming data is ignored and onDestroy does nothing, so the
 * same value comes back for the handler's whole life.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewPayload;
import com.kwad.sdk.core.webview.response.BridgeHandler;
import com.kwad.sdk.core.webview.response.ResponseCallback;

public final class ValueHandler implements BridgeHandler {
    private int value;

    public ValueHandler(final int value) {
      this.value = value;
    }

    @Override
    @NonNull
    public final String getKey() {
      return StringDecoder.decode("");
    }

      @Override
    public final void handleJsCall(String data, @NonNull ResponseCallback callback) {
      final WebViewPayload payload = new WebViewPayload();
      payload.value = value;
      // The answer goes back synchronously through onSuccess on the calling thread.
      callback.onSuccess(payload);
    }

      @Override
    public final void onDestroy() { }
}
