/*
 * Converts a crash-monitor detail model to and from JSON through seven string fields describing
 * the app, SDK, device, OS, package, process and thread. parseJson and toJson cast the generic
 * model to CrashMonitorDetail and delegate to readFields and writeFields; any other model type
 * fails the cast. Every field follows one pair of rules: reading maps a missing key or JSON null
 * to "", and writing skips null or "" values, so an empty field never produces a key.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorDetail;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MonitorInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((CrashMonitorDetail) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((CrashMonitorDetail) jsonmodel, jsonobject);
    }

    /**
     * Does nothing for a null object; otherwise all seven fields are overwritten, each from its
     * own decoded key, so a partial JSON object still resets the fields it lacks to "".
     */
    private static void readFields(CrashMonitorDetail crashmonitordetail, JSONObject jsonobject) {
        if (jsonobject != null) {
            crashmonitordetail.appId = jsonobject.optString(StringDecoder.decode(""));
            // optString turns JSONObject.NULL into the text "null"; this check and the six like it
            // below store "" instead, which also empties a genuine string value of "null".
            if (JSONObject.NULL.toString().equals(crashmonitordetail.appId)) {
                crashmonitordetail.appId = "";
            }
            crashmonitordetail.sdkVersion = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashmonitordetail.sdkVersion)) {
                crashmonitordetail.sdkVersion = "";
            }
            crashmonitordetail.deviceModel = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashmonitordetail.deviceModel)) {
                crashmonitordetail.deviceModel = "";
            }
            crashmonitordetail.osVersion = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashmonitordetail.osVersion)) {
                crashmonitordetail.osVersion = "";
            }
            crashmonitordetail.packageName = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashmonitordetail.packageName)) {
                crashmonitordetail.packageName = "";
            }
            crashmonitordetail.processName = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashmonitordetail.processName)) {
                crashmonitordetail.processName = "";
            }
            crashmonitordetail.threadName = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashmonitordetail.threadName)) {
                crashmonitordetail.threadName = "";
            }
        }
    }

    /**
     * Works on the caller's object when one is given and returns that same instance, so these keys
     * can be merged into a larger object; null gets a new JSONObject.
     */
    private static JSONObject writeFields(CrashMonitorDetail crashmonitordetail, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // For example an appId of "" and a null sdkVersion write neither key, while a non-empty
        // deviceModel is written as is.
        if (!(crashmonitordetail.appId == null || crashmonitordetail.appId.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashmonitordetail.appId);
        }
        if (!(crashmonitordetail.sdkVersion == null || crashmonitordetail.sdkVersion.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashmonitordetail.sdkVersion);
        }
        if (!(crashmonitordetail.deviceModel == null || crashmonitordetail.deviceModel.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashmonitordetail.deviceModel);
        }
        if (!(crashmonitordetail.osVersion == null || crashmonitordetail.osVersion.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashmonitordetail.osVersion);
        }
        if (!(crashmonitordetail.packageName == null || crashmonitordetail.packageName.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashmonitordetail.packageName);
        }
        if (!(crashmonitordetail.processName == null || crashmonitordetail.processName.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashmonitordetail.processName);
        }
        if (!(crashmonitordetail.threadName == null || crashmonitordetail.threadName.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashmonitordetail.threadName);
        }
        return jsonobject;
    }
}
