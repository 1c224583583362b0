/*
 * Push handler that wraps a list of ad templates in a new AdResultData and sends it to JavaScript
 * as AdDataHandler.AdData. Each sendTemplates call builds a new wrapper, so callers supply only
 * the list.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.handler.JsPushHandler;
import com.kwad.components.core.webview.jshandler.AdDataHandler;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public final class TemplateListHandler extends JsPushHandler {
    @Override
    @NonNull
    public final String getKey() {
      return StringDecoder.decode("");
    }

    public final void sendTemplates(@NonNull final List<AdTemplate> adTemplateList) {
      final AdResultData adResultData = new AdResultData();
      adResultData.setAdTemplateList(adTemplateList);
      notifyJs(new AdDataHandler.AdData(adResultData));
    }
}
