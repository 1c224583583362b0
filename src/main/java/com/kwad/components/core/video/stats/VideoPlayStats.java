/*
 * Groups two ResponseModel records that share videoUrl, llsid, creativeId, posId and extra.
 * VideoPlayDetail adds start and end times, a duration and a play state; VideoPlayResult adds a
 * code and a message.
 */
package com.kwad.components.core.video.stats;

import com.kwad.sdk.core.response.base.ResponseModel;

public class VideoPlayStats {
    public static class VideoPlayDetail extends ResponseModel {
        public long startTime;
        public long endTime;
        public long videoDuration;
        public int playState;
        public String videoUrl;
        public long llsid;
        public long creativeId;
        public long posId;
        public String extra;
    }

    public static class VideoPlayResult extends ResponseModel {
        public int code;
        public String msg;
        public String videoUrl;
        public long llsid;
        public long creativeId;
        public long posId;
        public String extra;
    }
}
