/*
 * Load report of a web view: URL, state, interval, cost time and failure reason. Each setter
 * returns this so calls chain, and the interval and cost time are held as strings rather than
 * numbers.
 */
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class WebViewLoadMsg extends ResponseModel {
    public String url;
    public int state;
    public String interval;
    public String failReason;
    public String costTime;

    public WebViewLoadMsg setUrl(String v) {
        url = v;
        return this;
    }

    /**
     * There is no range check, so any int is stored as the state.
     */
    public WebViewLoadMsg setState(int v) {
        state = v;
        return this;
    }

    public WebViewLoadMsg setCostTime(String v) {
        costTime = v;
        return this;
    }

    public WebViewLoadMsg setInterval(String v) {
        interval = v;
        return this;
    }

    public WebViewLoadMsg setFailReason(String v) {
        failReason = v;
        return this;
    }
}
