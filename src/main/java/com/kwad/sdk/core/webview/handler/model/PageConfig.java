/*
 * A response model of settings for one web page. It includes flags for enablement, clicks and
 * closing on back, plus type, orientation, countdown, load timeout, style, creative id, URL and a
 * nested WebViewResult.
 */
package com.kwad.sdk.core.webview.handler.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class PageConfig extends ResponseModel {
    public boolean enabled;
    public int pageType;
    public int orientation;
    public int countdown;
    public WebViewResult result;
    public boolean clickable;
    public long creativeId;
    public String pageUrl;
    public int loadTimeout;
    public int adStyle;
    public boolean closeOnBack;
}
