/*
 * Public fields of one interstitial report on the ResponseModel base: status, load, render,
 * download and video play timings and sizes, the creative, and action and click types.
 */
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.core.response.base.ResponseModel;

public class InterstitialReportInfo extends ResponseModel {
    public int status;
    public int type;
    public long loadDataTime;
    public long renderDuration;
    public int renderType;
    public int expectedRenderType;
    public int materialType;
    public long downloadDuration;
    public int downloadType;
    public long downloadSize;
    public long creativeId;
    public String videoUrl;
    public long videoDuration;
    public long playStartedDuration;
    public String abParams;
    /**
     * actionType through itemClickType are long, unlike the int status and type fields above.
     */
    public long actionType;
    public long callbackType;
    public long clickSceneType;
    public long itemClickType;
}
