/*
 * Converts a SplashMonitorInfo model to and from a JSONObject for the JsonConverter interface:
 * parseJson and toJson cast the generic model and hand it to a private reader or writer. The
 * reader overwrites every field from the object, and org.json's opt methods turn an absent or
 * mistyped key into 0, false, empty text or an empty list. The writer emits number, boolean and
 * string fields only when they differ from those defaults, but always passes on the four lists. A
 * field left at its default is therefore simply omitted and reads back as that same default. Every
 * key is produced at run time by StringDecoder.decode.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can convert any number of models.
 */
public final class SplashMonitorInfoConverter implements JsonConverter {
    /**
     * The cast means any JsonModel other than SplashMonitorInfo throws ClassCastException before a
     * single field is read.
     */
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readSplashMonitorInfo((SplashMonitorInfo) jsonmodel, jsonobject);
    }

    /**
     * Returns the object it was given, now filled in, or a new object when given null; the model
     * is cast the same way as in parseJson.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeSplashMonitorInfo((SplashMonitorInfo) jsonmodel, jsonobject);
    }

    /**
     * Assigns every field in one pass, so a key missing from the object resets that field to its
     * default instead of keeping the previous value.
     */
    private static void readSplashMonitorInfo(SplashMonitorInfo splashmonitorinfo, JSONObject jsonobject) {
        JSONArray jsonarray;
        // With a null object the model is left untouched, lists included; this is the only case
        // where earlier values survive a parse.
        if (jsonobject == null) {
            return;
        }
        // optInt yields 0 when the key is absent or its value cannot be read as a number, and 0 is
        // also the value the writer omits.
        splashmonitorinfo.status = jsonobject.optInt(StringDecoder.decode(""));
        splashmonitorinfo.type = jsonobject.optInt(StringDecoder.decode(""));
        // optString returns an empty string for a missing key, so after this line and the check
        // below preloadId is never null.
        splashmonitorinfo.preloadId = jsonobject.optString(StringDecoder.decode(""));
        // A JSON null comes back from optString as the text "null"
        if (JSONObject.NULL.toString().equals(splashmonitorinfo.preloadId)) {
            splashmonitorinfo.preloadId = "";
        }

        splashmonitorinfo.checkStatus = jsonobject.optInt(StringDecoder.decode(""));
        // The timing fields use optLong, so a missing key gives 0L, and the writer below skips
        // these fields when they are zero.
        splashmonitorinfo.loadDataTime = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.beforeLoadDataTime = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.checkDataTime = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.loadAndCheckDataTime = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.costTime = jsonobject.optLong(StringDecoder.decode(""));
        // A fresh list replaces any earlier one, so ids never accumulates across repeated parses
        // and is empty, not null, when the array is missing.
        splashmonitorinfo.ids = new ArrayList();
        // optJSONArray returns null both for a missing key and for a value that is not an array,
        // and the loop is skipped in either case.
        JSONArray jsonarray1 = jsonobject.optJSONArray(StringDecoder.decode(""));
        if (jsonarray1 != null) {
            for (int i1 = 0; i1 < jsonarray1.length(); i1++) {
                // Each element is cast to String, so a numeric or JSON-null element throws
                // ClassCastException and leaves every later field unassigned.
                splashmonitorinfo.ids.add((String) jsonarray1.opt(i1));
            }

        }
        splashmonitorinfo.count = jsonobject.optInt(StringDecoder.decode(""));
        splashmonitorinfo.cacheValidTime = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.size = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.url = jsonobject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashmonitorinfo.url)) {
            splashmonitorinfo.url = "";
        }

        splashmonitorinfo.creativeId = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.materialType = jsonobject.optInt(StringDecoder.decode(""));
        splashmonitorinfo.totalCount = jsonobject.optInt(StringDecoder.decode(""));
        // Follows the same pattern as ids: a fresh list, elements cast to String, and an empty
        // list when the array is missing.
        splashmonitorinfo.creativeIds = new ArrayList();
        JSONArray jsonarray2 = jsonobject.optJSONArray(StringDecoder.decode(""));
        if (jsonarray2 != null) {
            for (int i2 = 0; i2 < jsonarray2.length(); i2++) {
                splashmonitorinfo.creativeIds.add((String) jsonarray2.opt(i2));
            }

        }
        splashmonitorinfo.preloadIds = new ArrayList();
        // jsonarray is reused here and again for elementTypes; each use reassigns it before the
        // null check, so no earlier array carries over.
        jsonarray = jsonobject.optJSONArray(StringDecoder.decode(""));
        if (jsonarray != null) {
            for (int i3 = 0; i3 < jsonarray.length(); i3++) {
                splashmonitorinfo.preloadIds.add((String) jsonarray.opt(i3));
            }

        }
        splashmonitorinfo.posId = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.viewSource = jsonobject.optInt(StringDecoder.decode(""));
        splashmonitorinfo.elementTypes = new ArrayList();
        jsonarray = jsonobject.optJSONArray(StringDecoder.decode(""));
        if (jsonarray != null) {
            for (int i4 = 0; i4 < jsonarray.length(); i4++) {
                // Elements are cast to Integer, so each must be a whole number that org.json
                // stored as an Integer. For example, 7 passes, but 7.0 is held as a Double and
                // 3000000000 as a Long, and either one makes the cast throw.
                splashmonitorinfo.elementTypes.add((Integer) jsonarray.opt(i4));
            }

        }
        splashmonitorinfo.interactiveStyle = jsonobject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashmonitorinfo.interactiveStyle)) {
            splashmonitorinfo.interactiveStyle = "";
        }

        splashmonitorinfo.interactivityDefaultStyle = jsonobject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashmonitorinfo.interactivityDefaultStyle)) {
            splashmonitorinfo.interactivityDefaultStyle = "";
        }

        splashmonitorinfo.showEndTime = jsonobject.optLong(StringDecoder.decode(""));
        // optBoolean gives false for a missing key and also accepts the strings "true" and "false"
        // in any letter case.
        splashmonitorinfo.isRotateComposeTimeout = jsonobject.optBoolean(StringDecoder.decode(""));
        splashmonitorinfo.tkDefaultTimeout = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.soSource = jsonobject.optInt(StringDecoder.decode(""));
        splashmonitorinfo.soLoadTime = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.offlineSource = jsonobject.optInt(StringDecoder.decode(""));
        splashmonitorinfo.offlineLoadTime = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.tkFileLoadTime = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.tkInitTime = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.tkRenderTime = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.nativeLoadTime = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.isWebTimeout = jsonobject.optBoolean(StringDecoder.decode(""));
        splashmonitorinfo.webLoadTime = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.templateId = jsonobject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashmonitorinfo.templateId)) {
            splashmonitorinfo.templateId = "";
        }

        splashmonitorinfo.templateVersionCode = jsonobject.optInt(StringDecoder.decode(""));
        splashmonitorinfo.tkTotalTime = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.actionType = jsonobject.optInt(StringDecoder.decode(""));
        splashmonitorinfo.callbackType = jsonobject.optInt(StringDecoder.decode(""));
        // These two are read with optLong, which truncates a fractional value toward zero, so 5.9
        // reads as 5.
        splashmonitorinfo.tkRenderType = jsonobject.optLong(StringDecoder.decode(""));
        splashmonitorinfo.loadProcessType = jsonobject.optLong(StringDecoder.decode(""));
    }

    /**
     * Writes into jsonobject, or into a new object when it is null, so several models can be
     * merged into one object the caller passes in.
     */
    private static JSONObject writeSplashMonitorInfo(SplashMonitorInfo splashmonitorinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Numbers are written only when nonzero, which matches the reader: an omitted key reads
        // back as 0, so a write followed by a read keeps the value.
        if (splashmonitorinfo.status != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.status);
        }
        if (splashmonitorinfo.type != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.type);
        }
        // Strings are skipped when null or empty, and the reader turns both absence and a JSON
        // null into an empty string, so the field reads back empty either way.
        if (splashmonitorinfo.preloadId != null && !splashmonitorinfo.preloadId.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.preloadId);
        }
        if (splashmonitorinfo.checkStatus != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.checkStatus);
        }
        if (splashmonitorinfo.loadDataTime != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.loadDataTime);
        }
        if (splashmonitorinfo.beforeLoadDataTime != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.beforeLoadDataTime);
        }
        if (splashmonitorinfo.checkDataTime != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.checkDataTime);
        }
        if (splashmonitorinfo.loadAndCheckDataTime != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.loadAndCheckDataTime);
        }
        if (splashmonitorinfo.costTime != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.costTime);
        }
        // Lists are passed on with no emptiness or null check, unlike the other fields, so an
        // empty ids list still goes to putValue.
        JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.ids);
        if (splashmonitorinfo.count != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.count);
        }
        if (splashmonitorinfo.cacheValidTime != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.cacheValidTime);
        }
        if (splashmonitorinfo.size != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.size);
        }
        if (splashmonitorinfo.url != null && !splashmonitorinfo.url.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.url);
        }
        if (splashmonitorinfo.creativeId != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.creativeId);
        }
        if (splashmonitorinfo.materialType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.materialType);
        }
        if (splashmonitorinfo.totalCount != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.totalCount);
        }
        JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.creativeIds);
        JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.preloadIds);
        // The 0L literal compares the same way as the plain 0 used for the earlier long fields.
        if (splashmonitorinfo.posId != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.posId);
        }
        if (splashmonitorinfo.viewSource != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.viewSource);
        }
        JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.elementTypes);
        if (splashmonitorinfo.interactiveStyle != null && !splashmonitorinfo.interactiveStyle.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.interactiveStyle);
        }
        if (splashmonitorinfo.interactivityDefaultStyle != null && !splashmonitorinfo.interactivityDefaultStyle
                .equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.interactivityDefaultStyle);
        }
        if (splashmonitorinfo.showEndTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.showEndTime);
        }
        // Booleans are written only when true, because false is what the reader returns for a
        // missing key.
        if (splashmonitorinfo.isRotateComposeTimeout) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.isRotateComposeTimeout);
        }
        if (splashmonitorinfo.tkDefaultTimeout != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.tkDefaultTimeout);
        }
        if (splashmonitorinfo.soSource != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.soSource);
        }
        if (splashmonitorinfo.soLoadTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.soLoadTime);
        }
        if (splashmonitorinfo.offlineSource != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.offlineSource);
        }
        if (splashmonitorinfo.offlineLoadTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.offlineLoadTime);
        }
        if (splashmonitorinfo.tkFileLoadTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.tkFileLoadTime);
        }
        if (splashmonitorinfo.tkInitTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.tkInitTime);
        }
        if (splashmonitorinfo.tkRenderTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.tkRenderTime);
        }
        if (splashmonitorinfo.nativeLoadTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.nativeLoadTime);
        }
        if (splashmonitorinfo.isWebTimeout) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.isWebTimeout);
        }
        if (splashmonitorinfo.webLoadTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.webLoadTime);
        }
        if (splashmonitorinfo.templateId != null && !splashmonitorinfo.templateId.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.templateId);
        }
        if (splashmonitorinfo.templateVersionCode != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.templateVersionCode);
        }
        if (splashmonitorinfo.tkTotalTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.tkTotalTime);
        }
        if (splashmonitorinfo.actionType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.actionType);
        }
        if (splashmonitorinfo.callbackType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.callbackType);
        }
        if (splashmonitorinfo.tkRenderType != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.tkRenderType);
        }
        if (splashmonitorinfo.loadProcessType != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashmonitorinfo.loadProcessType);
        }
        // A passed-in object is returned as the same instance, and a field at its default does not
        // remove a key the object already held under that name.
        return jsonobject;
    }
}
