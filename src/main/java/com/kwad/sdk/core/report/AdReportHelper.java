/*
 * Turns each report call into one Logger.d line tagged AdReportHelper. Each line is built from a
 * label, the call's type, source or flag, and the template's llsid. The URL, extra JSON and data
 * arguments are accepted but not read by any method. The nested ReportResult holds a code and a
 * message as a ResponseModel.
 */
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import org.json.JSONObject;

// Ad event reports. The ad log server is not rebuilt: reports go to the log.
public class AdReportHelper {
    private static final String TAG = "AdReportHelper";

    /**
     * A null template logs llsid=0. For example, reportBackPress(null) logs "backPress llsid=0".
     */
    private static void log(AdTemplate t, String what) {
        Logger.d(TAG, what + " llsid=" + (t == null ? 0 : t.llsid));
    }

    public static void reportEvent(AdTemplate t, int actionType, JSONObject ext) {
        log(t, "event " + actionType);
    }

    public static void reportAdEvent(AdTemplate t, int actionType, JSONObject ext) {
        log(t, "adEvent " + actionType);
    }

    public static void reportShow(AdTemplate t, int actionType, JSONObject ext) {
        log(t, "show " + actionType);
    }

    public static void reportExtraReward(AdTemplate t, boolean neoScan) {
        log(t, "extraReward " + neoScan);
    }

    public static void reportBackPress(AdTemplate t) {
        log(t, "backPress");
    }

    public static void reportOpenSuccess(AdTemplate t, String url, int type, JSONObject ext) {
        log(t, "openSuccess " + type);
    }

    public static void reportOpenFailed(AdTemplate t, String url, int type, JSONObject ext) {
        log(t, "openFailed " + type);
    }

    public static void reportActionEvent(AdTemplate t, JSONObject data, ReportExtraParams params) {
        // Null params log action type 0.
        log(t, "action " + (params == null ? 0 : params.actionType));
    }

    public static void reportActionEvent(AdTemplate t, String event, String subEvent, JSONObject data, ReportExtraParams params) {
        // For example, event "click", subEvent "button" and action type 2 give "action
        // click/button 2" followed by the llsid.
        log(t, "action " + event + "/" + subEvent + " " + (params == null ? 0 : params.actionType));
    }

    public static class ReportResult extends ResponseModel {
        public int code;
        public String msg;
    }

    public static void reportInstallTipsEvent(AdTemplate t, int actionType) {
        log(t, "installTips " + actionType);
    }

    public static void reportInstallStarted(AdTemplate t, int source) {
        log(t, "installStarted " + source);
    }

    public static void reportAppLaunched(AdTemplate t) {
        log(t, "appLaunched");
    }

    public static void reportLaunchTipsEvent(AdTemplate t, int actionType) {
        log(t, "launchTips " + actionType);
    }
}
