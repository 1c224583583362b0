/*
 * Bridge handler that calls the listener's onSignal for each JavaScript call, ignoring the payload
 * and the callback. Calls before setListener or after onDestroy do nothing.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.webview.response.ResponseCallback;

public final class SignalHandler implements com.kwad.sdk.core.webview.response.BridgeHandler {
    public interface Listener {
        void onSignal();
    }

    private Listener listener;

    @Override
    @NonNull
    public final String getKey() {
      return StringDecoder.decode("");
    }

    @Override
    public final void handleJsCall(String data, @NonNull ResponseCallback callback) {
      // A local copy keeps the null check and the call on one reference, even if onDestroy clears
      // the field in between.
      Listener listener = this.listener;
      if (listener != null) {
            listener.onSignal();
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
