/*
 * Collects timing data for web page loads into per-key JSON objects held in a shared static map,
 * then sends each object as one report and drops it. Callers stamp events with recordLoadValue,
 * recordPageLoad, recordResourceLoad and recordResourceResult. handleReportJson stamps an event
 * too, and for one specific event with params it merges extra fields and ends the load as a
 * success or a failure. Offline package reports are separate: reportLoadState and
 * reportLoadFailure measure elapsed time against the timestamp a caller stored in the ApkPackage
 * through setFileSize, and reportHybridResource sends results for single resources.
 */
package com.kwad.sdk.core.webview.allowlist;

import android.text.TextUtils;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.offline.PageLoadTimer;
import com.kwad.sdk.apk.ApkPackage;
import com.kwad.sdk.utils.JsonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class LoadReporter {
    /**
     * Shared by all callers with no locking. A key's JSONObject lives from its first record call
     * until a report or handleReportJson removes it.
     */
    public static final Map<String, JSONObject> loadInfoMap = new HashMap();
    /**
     * Cleared by the first recordPageLoad call, so only that call in the process records load type
     * 1.
     */
    public static boolean firstLoad = true;

    /**
     * Callers pass this in to receive a description of a failure.
     */
    public static final class LoadResult {
        public String msg;
    }

    /**
     * Creates the per-key object on first use, so the record methods can stamp times in any order
     * before a report.
     */
    private static JSONObject getOrCreateLoadInfo(String key) {
        JSONObject loadInfo = loadInfoMap.get(key);
        if (loadInfo == null) {
            JSONObject newLoadInfo = new JSONObject();
            loadInfoMap.put(key, newLoadInfo);
            return newLoadInfo;
        }
        return loadInfo;
    }

    private static void removeLoadInfo(String key) {
        loadInfoMap.remove(key);
    }

    /**
     * Sends the accumulated timings for key as one message, then removes the entry so the next
     * load under the same key starts empty. The interval is now minus the stored start time: a
     * start of 1000 and a now of 4500 give 3500, and anything above 100000 ms or below zero
     * becomes -1.
     */
    private static void reportWebViewLoad(String url, String key, int state, String failReason) {
        JSONObject loadInfo = loadInfoMap.get(key);
        // -3: no load info, -2: no start time, -1: interval out of range
        long interval;
        if (loadInfo == null) {
            interval = -3;
        } else {
            long startTime = loadInfo.optLong(StringDecoder.decode(""));
            if (startTime <= 0) {
                interval = -2;
            } else {
                interval = System.currentTimeMillis() - startTime;
                if (interval > 100000 || interval < 0) {
                    interval = -1;
                }
            }
        }
        String defaultTag = StringDecoder.decode("");
        String tag = i2Tag(state, defaultTag);
        // The whole per-key JSON, with every stamped event, is sent as the cost-time field; with
        // no entry the field is empty.
        String costTime = loadInfo != null ? loadInfo.toString() : "";
        KCLogReporter.report(tag, new WebViewLoadMsg().setUrl(url).setState(state).setCostTime(costTime).setInterval(String.valueOf(interval)).setFailReason(failReason));
        removeLoadInfo(key);
    }

    /**
     * State 2 selects a separate tag; any other state uses the caller's default.
     */
    private static String i2Tag(int state, String defaultTag) {
        return state == 2 ? StringDecoder.decode("") : defaultTag;
    }

    public static void reportFailure(String url, String failReason) {
        reportWebViewLoad(url, "", 2, failReason);
    }

    public static void recordLoadValue(String key, String event) {
        // Stores the current time under a fixed prefix plus the event name, overwriting an earlier
        // stamp of the same event.
        JsonUtils.putValue(getOrCreateLoadInfo(key), StringDecoder.decode("") + event, System.currentTimeMillis());
    }

    private static void reportSuccess(String url, String key) {
        reportWebViewLoad(url, key, 1, "");
    }

    /**
     * Every call stamps the event, but only one matching event with non-empty params goes on to a
     * report. The params supply an integer status (1 means success), a failure reason and an
     * optional JSON string whose fields are copied into the load info before the report.
     */
    public static void handleReportJson(String url, String key, String event, String params) {
        JSONObject loadInfo = getOrCreateLoadInfo(key);
        JsonUtils.putValue(loadInfo, StringDecoder.decode("") + event, System.currentTimeMillis());
        if (!event.equals(StringDecoder.decode("")) || TextUtils.isEmpty(params)) {
            return;
        }
        try {
            JSONObject paramsJson = new JSONObject(params);
            int optInt = paramsJson.optInt(StringDecoder.decode(""));
            String optString = paramsJson.optString(StringDecoder.decode(""), "");
            String extra = paramsJson.optString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(extra)) {
                JSONObject extraJson = new JSONObject(extra);
                Iterator<String> keys = extraJson.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    loadInfo.put(next, extraJson.opt(next));
                }
            }
            // Without a url nothing is reported, but the finally block still discards the key's
            // data.
            if (!TextUtils.isEmpty(url)) {
                if (optInt == 1) {
                    reportSuccess(url, key);
                } else {
                    reportFailure(url, optString);
                }
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        } finally {
            // Runs after a JSON parse error as well, so malformed params also discard the
            // collected timings.
            removeLoadInfo(key);
        }
    }

    /**
     * Stamps the current time and the time elapsed since PageLoadTimer's start, or -1 when no
     * start was set. It also records a load type of 1 for the first call in the process and 2 for
     * every later call.
     */
    public static void recordPageLoad(String key) {
        JSONObject loadInfo = getOrCreateLoadInfo(key);
        long startTime = PageLoadTimer.getInstance().getStartTime();
        long elapsed = startTime <= 0 ? -1 : System.currentTimeMillis() - startTime;
        JsonUtils.putValue(loadInfo, StringDecoder.decode(""), System.currentTimeMillis());
        JsonUtils.putValue(loadInfo, StringDecoder.decode(""), elapsed);
        JsonUtils.putValue(loadInfo, StringDecoder.decode(""), firstLoad ? 1 : 2);
        firstLoad = false;
    }

    /**
     * When the resource contains the marker, only the text after its last occurrence is kept. The
     * stamp key is then prefix, tag, separator and that trailing name.
     */
    public static void recordResourceLoad(String key, String tag, String resource) {
        if (resource.contains(StringDecoder.decode(""))) {
            resource = resource.substring(resource.lastIndexOf(StringDecoder.decode("")) + 1);
        }
        JsonUtils.putValue(getOrCreateLoadInfo(key), StringDecoder.decode("") + tag + StringDecoder.decode("") + resource, System.currentTimeMillis());
    }

    /**
     * Uses the same trimming and key layout as recordResourceLoad.
     */
    public static void recordResourceResult(String key, String tag, String resource) {
        if (resource.contains(StringDecoder.decode(""))) {
            resource = resource.substring(resource.lastIndexOf(StringDecoder.decode("")) + 1);
        }
        JsonUtils.putValue(getOrCreateLoadInfo(key), StringDecoder.decode("") + tag + StringDecoder.decode("") + resource, System.currentTimeMillis());
    }

    /**
     * Unlike reportWebViewLoad, this keeps no stored state. The caller passes the interval, which
     * becomes -1 above 60000 ms or below zero, so 75000 is sent as -1.
     */
    public static void reportHybridResource(String url, String sceneId, int state, String failReason, long interval) {
        String defaultTag = StringDecoder.decode("");
        String tag = defaultTag;
        if (state == 2) {
            tag = StringDecoder.decode("");
        }
        if (interval > 60000 || interval < 0) {
            interval = -1;
        }
        KCLogReporter.reportResource(tag, new HybridLoadMsg().setSceneId(sceneId).setUrl(url).setState(state).setInterval(String.valueOf(interval)).setFailReason(failReason));
    }

    public static void reportLoadFailure(ApkPackage apkPackage, int state, int failState, String failReason) {
        // The interval is the time since the value stored through setFileSize; startDownload
        // stores the current time there before the download begins. The message carries state 0
        // with the given failState and reason.
        long interval = System.currentTimeMillis() - apkPackage.getFileSize();
        KCLogReporter.report(StringDecoder.decode(""), new HybridLoadMsg().setSceneId(apkPackage.packageName).setH5Version(apkPackage.version).setLoadType(apkPackage.loadType).setState(0).setPackageUrl(apkPackage.packageUrl).setFailState(failState).setInterval(String.valueOf(interval)).setFailReason(failReason));
    }

    public static void reportLoadState(ApkPackage apkPackage, int state) {
        // Measures elapsed time the same way as reportLoadFailure, and sends the given state with
        // no failure fields.
        long interval = System.currentTimeMillis() - apkPackage.getFileSize();
        KCLogReporter.report(StringDecoder.decode(""), new HybridLoadMsg().setSceneId(apkPackage.packageName).setH5Version(apkPackage.version).setLoadType(apkPackage.loadType).setState(state).setPackageUrl(apkPackage.packageUrl).setInterval(String.valueOf(interval)));
    }
}
