/*
 * Each method writes one debug line under the shared tag, holding the step name and at most one
 * value; only posId, count, or the code and message reach the log.
 */
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;

// Load-step monitor of reward ads (written to the log).
public final class RewardMonitor {
    private static final String TAG = "RewardMonitor";

    public static void reportLoadStart(boolean reward, long posId) {
        Logger.d(TAG, "loadStart " + posId);
    }

    public static void reportRequestStart(boolean reward, long posId) {
        Logger.d(TAG, "requestStart " + posId);
    }

    public static void reportRequestFinish(boolean reward, long posId) {
        Logger.d(TAG, "requestFinish " + posId);
    }

    /**
     * For example, a count of 3 logs "dataLoaded 3"; the template and startTime don't appear.
     */
    public static void reportDataLoaded(boolean reward, AdTemplate t, int count, long startTime) {
        Logger.d(TAG, "dataLoaded " + count);
    }

    public static void reportVideoCacheStart(boolean reward, AdTemplate t) {
        Logger.d(TAG, "videoCacheStart");
    }

    public static void reportLoadSuccess(boolean reward, AdTemplate t, int count, long startTime) {
        Logger.d(TAG, "loadSuccess " + count);
    }

    /**
     * code and msg are joined by a space, so code 1 with msg "fail" logs "loadError 1 fail", and a
     * null msg prints as "null".
     */
    public static void reportLoadError(boolean reward, int code, String msg, long posId) {
        Logger.d(TAG, "loadError " + code + " " + msg);
    }
}
