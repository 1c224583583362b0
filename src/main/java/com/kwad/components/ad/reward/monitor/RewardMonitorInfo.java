/*
 * Public fields of one reward ad load and play report on the ResponseModel base. They cover load
 * and download status, durations and sizes, the video and material, page and task state, render
 * types, layout flags and an intercept reason.
 */
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.response.base.ResponseModel;

public class RewardMonitorInfo extends ResponseModel {
    public int loadType;
    public int loadStatus;
    public int adCount;
    public long loadDataDuration;
    public long downloadDuration;
    public long totalDuration;
    public int downloadType;
    public long downloadSize;
    public long creativeId;
    public String videoUrl;
    public long videoDuration;
    public long dataLoadInterval;
    public long dataDownloadInterval;
    public int adSceneType;
    public long renderDuration;
    public long currentDuration;
    public int pageStatus;
    public int rewardType;
    public int taskType;
    public int taskStep;
    public long posId;
    public int materialType;
    public String materialRenderType;
    public int operationType;
    public int tkRenderType;
    /**
     * callbackType is a String here, while FeedPageInfo uses an int and InterstitialReportInfo a
     * long for the same name.
     */
    public String callbackType;
    public boolean enableRewardLayoutOptimise;
    public boolean enableFullscreenLayoutOptimise;
    public int rewardTaskType;
    public String interceptReason;
}
