/*
 * Public fields of one reward web view event on ResponseModel: page, source, scene, status and
 * timing.
 */
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.response.base.ResponseModel;

public class RewardWebViewInfo extends ResponseModel {
    public String event;
    public int status;
    public String url;
    public String source;
    public String sceneId;
    public String pageType;
    public long durationMs;
    public int timeType;
}
