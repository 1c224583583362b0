/*
 * Public fields of one feed web view event on the ResponseModel base, with durationMs held as a
 * long.
 */
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.response.base.ResponseModel;

public class FeedWebViewInfo extends ResponseModel {
    public String event;
    public String url;
    public String sceneId;
    public long durationMs;
    public int timeType;
}
