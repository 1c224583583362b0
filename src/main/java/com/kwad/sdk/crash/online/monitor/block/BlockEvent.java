/*
 * A response model for one detected block. It holds the block's duration and the threshold, loop
 * interval and overhead used to detect it, along with the current activity, the process name and a
 * list of stack samples. Each sample has a timestamp, repeat count, main-thread flag, trace text
 * and duration.
 */
package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.response.base.ResponseModel;

import java.util.List;

public class BlockEvent extends ResponseModel {
    public long blockDuration;
    public long blockTimeThreshold;
    public long blockLoopInterval;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    /**
     * The list is typed by the nested subclass a, which adds nothing to StackTraceSample.
     */
    public List<a> stackTraceSample;

    public static class StackTraceSample extends ResponseModel {
        public long timestamp;
        public int repeatCount;
        public boolean isMain;
        public String stackTrace;
        public long duration;
    }

    public static class a extends StackTraceSample {
    }
}
