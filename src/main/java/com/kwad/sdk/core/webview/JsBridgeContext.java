package com.kwad.sdk.core.webview;

import com.kwad.sdk.core.response.model.AdTemplate;

// What the JS handlers of one web page share.
public class JsBridgeContext {
    public AdTemplate mAdTemplate;
    public boolean isVideoSoundEnable;
}
