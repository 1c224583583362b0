/*
 * Push handler whose dispatch forwards a WebViewConfig to JavaScript through
 * JsPushHandler.notifyJs, under this handler's decoded key.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.handler.JsPushHandler;
import com.kwad.components.core.webview.bridge.model.WebViewConfig;

public final class StatusHandler extends JsPushHandler {
  @NonNull
    @Override
  public final String getKey() {
    return StringDecoder.decode("");
  }

  public final void dispatch(WebViewConfig status) {
    super.notifyJs(status);
  }
}
