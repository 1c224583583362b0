/*
 * Push handler that reports visibility to JavaScript as an integer status, mapping true to 1 and
 * false to 0. Each call sends a fresh Params object through JsPushHandler.notifyJs under the
 * decoded key.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.bridge.handler.JsPushHandler;
import com.kwad.sdk.core.response.base.ResponseModel;

public final class VisibilityHandler extends JsPushHandler {
    @KsJson
    public static class Params extends ResponseModel {
      public int status;
    }

    @Override
    @NonNull
    public final String getKey() {
      return StringDecoder.decode("");
    }

    public final void sendStatus(final boolean visible) {
      Params params = new Params();
      params.status = visible ? 1 : 0;
        super.notifyJs(params);
    }
}
