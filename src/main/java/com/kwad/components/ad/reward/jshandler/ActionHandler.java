/*
 * Bridge handler that, for every JavaScript call on its decoded key, ignores both the payload and
 * the callback and simply runs onAction. The base onAction does nothing, so any behaviour comes
 * from a subclass override.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.webview.response.ResponseCallback;

public class ActionHandler implements com.kwad.sdk.core.webview.response.BridgeHandler {
    public interface Listener {
    }

    private Listener listener;

    @Override
    @NonNull
    public final String getKey() {
      return StringDecoder.decode("");
    }

    public void onAction() {
    }

    @Override
    public final void handleJsCall(String data, @NonNull ResponseCallback callback) {
      onAction();
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }
}
