/*
 * ResponseModel record of one web event: its name, status, url, sceneId, durationMs and timeType,
 * each at its default until set.
 */
package com.kwad.components.ad.splashscreen.monitor;

import com.kwad.sdk.core.response.base.ResponseModel;

public class SplashWebMonitorInfo extends ResponseModel {
    public String event;
    public int status;
    public String url;
    public String sceneId;
    public long durationMs;
    public int timeType;
}
