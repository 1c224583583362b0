/*
 * Converts crash-report models between JSON and their fields, reading and writing two integer
 * counters and six string fields under keys produced at run time by StringDecoder.decode.
 * parseJson and toJson only cast the generic model and hand off to the private readFields and
 * writeFields, so a model of any other type fails with ClassCastException. Reading keeps
 * org.json's defaults (0 for a missing int, "" for a missing string), and writing omits exactly
 * those defaults, so a read-then-write cycle leaves absent keys absent.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.model.CrashDataModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CrashInfoJsonParser2 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((CrashDataModel) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((CrashDataModel) jsonmodel, jsonobject);
    }

    /**
     * A null object leaves every field of the model as it was; otherwise every field is
     * overwritten, and an int key that is absent or not numeric becomes 0.
     */
    private static void readFields(CrashDataModel crashdatamodel, JSONObject jsonobject) {
        if (jsonobject != null) {
            crashdatamodel.crashCount = jsonobject.optInt(StringDecoder.decode(""));
            crashdatamodel.extraInfo = jsonobject.optString(StringDecoder.decode(""));
            // optString returns the text "null" when the stored value is JSONObject.NULL, so this
            // comparison turns a JSON null into an empty string; a real string "null" is emptied
            // the same way.
            if (JSONObject.NULL.toString().equals(crashdatamodel.extraInfo)) {
                crashdatamodel.extraInfo = "";
            }
            crashdatamodel.reportType = jsonobject.optInt(StringDecoder.decode(""));
            crashdatamodel.errorType = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashdatamodel.errorType)) {
                crashdatamodel.errorType = "";
            }
            crashdatamodel.errorMessage = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashdatamodel.errorMessage)) {
                crashdatamodel.errorMessage = "";
            }
            crashdatamodel.version = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashdatamodel.version)) {
                crashdatamodel.version = "";
            }
            crashdatamodel.stackTrace = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashdatamodel.stackTrace)) {
                crashdatamodel.stackTrace = "";
            }
            crashdatamodel.crashTime = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashdatamodel.crashTime)) {
                crashdatamodel.crashTime = "";
            }
        }
    }

    /**
     * Fills the caller's object in place and returns it, or creates one when null is passed; other
     * keys already in the object are left alone by this method.
     */
    private static JSONObject writeFields(CrashDataModel crashdatamodel, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Zero counts and null or empty strings are skipped, matching the defaults readFields
        // produces, so for example crashCount 0 writes no key at all while crashCount 3 writes 3.
        if (crashdatamodel.crashCount != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashdatamodel.crashCount);
        }
        if (!(crashdatamodel.extraInfo == null || crashdatamodel.extraInfo.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashdatamodel.extraInfo);
        }
        if (crashdatamodel.reportType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashdatamodel.reportType);
        }
        if (!(crashdatamodel.errorType == null || crashdatamodel.errorType.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashdatamodel.errorType);
        }
        if (!(crashdatamodel.errorMessage == null || crashdatamodel.errorMessage.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashdatamodel.errorMessage);
        }
        if (!(crashdatamodel.version == null || crashdatamodel.version.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashdatamodel.version);
        }
        if (!(crashdatamodel.stackTrace == null || crashdatamodel.stackTrace.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashdatamodel.stackTrace);
        }
        if (!(crashdatamodel.crashTime == null || crashdatamodel.crashTime.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), crashdatamodel.crashTime);
        }
        return jsonobject;
    }
}
