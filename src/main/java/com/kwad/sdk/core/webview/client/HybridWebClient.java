/*
 * WebViewClient base that can answer resource requests from PageLoadTimer instead of the network.
 * Both shouldInterceptRequest overloads, one taking a URL string and one taking a
 * WebResourceRequest on API 21 and up, follow the same path. When needHybridLoad is set and
 * ConfigManager reports the feature enabled, they ask PageLoadTimer for a response keyed by the
 * URL and mUniqueId, and otherwise fall back to the default handling.
 */
package com.kwad.sdk.core.webview.client;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.offline.PageLoadTimer;

public class HybridWebClient extends WebViewClient {
    /**
     * True by default. AdWebClient overwrites it from its ClientConfig in setClientConfig.
     */
    private boolean needHybridLoad = true;
    /**
     * Public, so the subclass and callers assign it, and it is passed unchanged to PageLoadTimer
     * with every lookup.
     */
    public String mUniqueId = "";

    public final void setNeedHybridLoad(boolean z) {
        this.needHybridLoad = z;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        if (!this.needHybridLoad || !ConfigManager.isFeatureEnabled()) {
            return super.shouldInterceptRequest(webView, str);
        }
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + str);
        WebResourceResponse response = PageLoadTimer.getInstance().getResponse(str, this.mUniqueId);
        // The default implementation returns null, so when nothing is cached the WebView fetches
        // the resource from the network itself.
        return response == null ? super.shouldInterceptRequest(webView, str) : response;
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (!this.needHybridLoad || !ConfigManager.isFeatureEnabled()) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        // The request URL is turned into a string so this overload uses the same lookup key as the
        // string-URL overload.
        String uri = webResourceRequest.getUrl().toString();
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + uri);
        WebResourceResponse response = PageLoadTimer.getInstance().getResponse(uri, this.mUniqueId);
        return response == null ? super.shouldInterceptRequest(webView, webResourceRequest) : response;
    }
}
