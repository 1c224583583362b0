/*
 * Reads a MonitorConfig from a JSONObject and writes one back through the two d_2 methods, which
 * cast the b_2 model and hand it to private static helpers. Reading replaces the four string lists
 * and the CrashMonitorDetail list with new lists, then sets two ints, a double and a flags int.
 * Writing puts every field into the target object, creating one if none is given, and leaves flags
 * out when it is zero. Each JSON key comes from StringDecoder.decode at the point of use, so a key
 * changed in one helper must change in the other to keep the two in step.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorDetail;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class bm implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        // The cast throws ClassCastException if the model is not a MonitorConfig, so callers must
        // pair this instance with that type.
        a((MonitorConfig) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((MonitorConfig) model, json);
    }

    private static void a(MonitorConfig monitorConfig, JSONObject json) {
        // A null source leaves every field of the model as it was, including its lists.
        if (json == null) {
            return;
        }
        // Each list is replaced before reading, so a key absent from the source leaves an empty
        // list rather than a stale one or null.
        monitorConfig.whitelistPackages = new ArrayList();
        JSONArray array = json.optJSONArray(StringDecoder.decode(""));
        int i = 0;
        if (array != null) {
            for (int j = 0; j < array.length(); j++) {
                // Elements are cast to String, so a non-string entry such as a number throws
                // ClassCastException.
                monitorConfig.whitelistPackages.add((String) array.opt(j));
            }
        }
        monitorConfig.blacklistPackages = new ArrayList();
        JSONArray array2 = json.optJSONArray(StringDecoder.decode(""));
        if (array2 != null) {
            for (int j = 0; j < array2.length(); j++) {
                monitorConfig.blacklistPackages.add((String) array2.opt(j));
            }
        }
        monitorConfig.filterKeywords = new ArrayList();
        JSONArray array3 = json.optJSONArray(StringDecoder.decode(""));
        if (array3 != null) {
            for (int j = 0; j < array3.length(); j++) {
                monitorConfig.filterKeywords.add((String) array3.opt(j));
            }
        }
        monitorConfig.excludeKeywords = new ArrayList();
        JSONArray array4 = json.optJSONArray(StringDecoder.decode(""));
        if (array4 != null) {
            for (int j = 0; j < array4.length(); j++) {
                monitorConfig.excludeKeywords.add((String) array4.opt(j));
            }
        }
        monitorConfig.appConfigList = new ArrayList();
        JSONArray array5 = json.optJSONArray(StringDecoder.decode(""));
        if (array5 != null) {
            // Reuses the counter i declared before the first list; it is still 0 here because the
            // earlier loops count with their own j.
            while (i < array5.length()) {
                CrashMonitorDetail crashMonitorDetail = new CrashMonitorDetail();
                // optJSONObject yields null for an entry that is not an object, and that null goes
                // straight to parseJson.
                crashMonitorDetail.parseJson(array5.optJSONObject(i));
                monitorConfig.appConfigList.add(crashMonitorDetail);
                i++;
            }
        }
        // The fallback is parsed from decoded text on every call; new Integer throws
        // NumberFormatException if that text is not a decimal integer.
        monitorConfig.intervalSeconds = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        monitorConfig.maxRecords = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        monitorConfig.ratio = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
        // Without a fallback, optInt gives 0 for a missing key, which matches the writer below,
        // since it omits flags when they are 0.
        monitorConfig.flags = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(MonitorConfig monitorConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.whitelistPackages);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.blacklistPackages);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.filterKeywords);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.excludeKeywords);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.appConfigList);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.intervalSeconds);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.maxRecords);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.ratio);
        if (monitorConfig.flags != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), monitorConfig.flags);
        }
        return json;
    }
}
