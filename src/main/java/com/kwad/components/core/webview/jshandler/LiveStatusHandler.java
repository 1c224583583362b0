/*
 * Holds two models: a live room's status, durations and counts, with each count also given as
 * display text, and Params, which carries two int settings for showing the live status and its
 * style.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class LiveStatusHandler {
    public static class LiveStatus extends ResponseModel {
        public int status;
        public long totalWatchingDuration;
        public int watchingUserCount;
        public String displayWatchingUserCount;
        public long liveDuration;
        public int likeUserCount;
        public String displayLikeUserCount;
    }

    public static class Params extends ResponseModel {
        public int showLiveStatus;
        public int showLiveStyle;
    }
}
