/*
 * Push handler that sends a WebViewStatus to JavaScript under its decoded key. dispatch passes the
 * object straight to JsPushHandler.notifyJs unchanged.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.handler.JsPushHandler;
import com.kwad.components.core.webview.bridge.model.WebViewStatus;

public final class RewardResultHandler extends JsPushHandler {
    @Override
    @NonNull
    public final String getKey() {
      return StringDecoder.decode("");
    }

    public final void dispatch(WebViewStatus status) {
        super.notifyJs(status);
    }
}
