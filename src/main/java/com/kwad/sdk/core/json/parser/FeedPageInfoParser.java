/*
 * Converts a FeedPageInfo to and from a JSONObject: its status codes, counts, durations, render
 * types, strings and a list of material entries. readFields and writeFields cast the model and
 * call read and write, which walk the fields in the same order, each under its own decoded key.
 * Reading fills every field and rebuilds the list. Writing puts only non-default values, so a
 * default value and a missing key mean the same thing.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedPageInfoParser implements JsonConverter {
    private static void read(FeedPageInfo info, JSONObject json) {
        if (json != null) {
            // optInt and optLong give 0 for a missing or non-numeric key, so absent numbers read
            // as 0. loadType and the durations are longs; the other numbers are ints.
            info.status = json.optInt(StringDecoder.decode(""));
            info.loadStatus = json.optInt(StringDecoder.decode(""));
            info.adNum = json.optInt(StringDecoder.decode(""));
            info.type = json.optInt(StringDecoder.decode(""));
            info.loadType = json.optLong(StringDecoder.decode(""));
            info.loadDataDuration = json.optLong(StringDecoder.decode(""));
            info.resourceLoadDuration = json.optLong(StringDecoder.decode(""));
            info.materialType = json.optInt(StringDecoder.decode(""));
            info.materialUrl = json.optString(StringDecoder.decode(""));
            // optString returns the text "null" for a JSON null, so that text is mapped back to
            // the empty string. A real "null" string is emptied as well, and extMsg and abParams
            // below follow the same rule.
            if (JSONObject.NULL.toString().equals(info.materialUrl)) {
                info.materialUrl = "";
            }
            info.renderDuration = json.optLong(StringDecoder.decode(""));
            info.renderType = json.optInt(StringDecoder.decode(""));
            info.expectedRenderType = json.optInt(StringDecoder.decode(""));
            info.convertDuration = json.optLong(StringDecoder.decode(""));
            info.extMsg = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(info.extMsg)) {
                info.extMsg = "";
            }
            info.abParams = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(info.abParams)) {
                info.abParams = "";
            }
            info.callbackType = json.optInt(StringDecoder.decode(""));
            // The list is always replaced rather than appended to, so a repeated read does not
            // pile up entries. It stays empty when the key is missing or is not an array.
            info.materialInfoList = new ArrayList();
            JSONArray materialArray = json.optJSONArray(StringDecoder.decode(""));
            if (materialArray != null) {
                for (int i = 0; i < materialArray.length(); i++) {
                    // Each array slot yields one entry, in array order, even a slot that is not an
                    // object, for which optJSONObject gives null.
                    FeedPageInfo.MaterialInfo materialInfo = new FeedPageInfo.MaterialInfo();
                    materialInfo.parseJson(materialArray.optJSONObject(i));
                    info.materialInfoList.add(materialInfo);
                }
            }
        }
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel model, JSONObject json) {
        read((FeedPageInfo) model, json);
    }

    /**
     * Writes into the caller's object, or into a new one when that is null, and returns it so the
     * result can be used directly.
     */
    private static JSONObject write(FeedPageInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A field equal to 0 is left out, and read turns the missing key back into 0. For example,
        // adNum 0 writes nothing and adNum 3 writes 3.
        if (info.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.status);
        }
        if (info.loadStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.loadStatus);
        }
        if (info.adNum != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.adNum);
        }
        if (info.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.type);
        }
        if (info.loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.loadType);
        }
        if (info.loadDataDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.loadDataDuration);
        }
        if (info.resourceLoadDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.resourceLoadDuration);
        }
        if (info.materialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.materialType);
        }
        String materialUrl = info.materialUrl;
        // Null and empty strings are both left out, and both read back as the empty string.
        if (materialUrl != null && !materialUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.materialUrl);
        }
        if (info.renderDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.renderDuration);
        }
        if (info.renderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.renderType);
        }
        if (info.expectedRenderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.expectedRenderType);
        }
        if (info.convertDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.convertDuration);
        }
        String extMsg = info.extMsg;
        if (extMsg != null && !extMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.extMsg);
        }
        String abParams = info.abParams;
        if (abParams != null && !abParams.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.abParams);
        }
        if (info.callbackType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.callbackType);
        }
        // The list is written with no emptiness check, unlike the scalar fields.
        JsonUtils.putValue(json, StringDecoder.decode(""), info.materialInfoList);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel model, JSONObject json) {
        return write((FeedPageInfo) model, json);
    }
}
