/*
 * Serializes an InterstitialReportInfo, a flat record of int, long and String report fields, to
 * and from a JSONObject for the JsonConverter interface. parseFields reads every field from its
 * own decoded key and overwrites the model. toJson writes a field only when it differs from its
 * default, which is 0 for numbers and null or "" for strings. Because absent keys read back as
 * those same defaults, a round trip keeps every number. Strings come back as "" even if they were
 * null. The public overrides cast the JsonModel, so a model of any other type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InterstitialReportInfoJsonParser implements JsonConverter {
    private static void parseFields(InterstitialReportInfo interstitialReportInfo, JSONObject json) {
        // A null object leaves the whole report as it was; no field is reset.
        if (json == null) {
            return;
        }
        // The int-typed fields read 0 when the key is missing or holds a non-numeric value.
        interstitialReportInfo.status = json.optInt(StringDecoder.decode(""));
        interstitialReportInfo.type = json.optInt(StringDecoder.decode(""));
        // The duration, size and id fields use optLong, which also defaults to 0.
        interstitialReportInfo.loadDataTime = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.renderDuration = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.renderType = json.optInt(StringDecoder.decode(""));
        interstitialReportInfo.expectedRenderType = json.optInt(StringDecoder.decode(""));
        interstitialReportInfo.materialType = json.optInt(StringDecoder.decode(""));
        interstitialReportInfo.downloadDuration = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.downloadType = json.optInt(StringDecoder.decode(""));
        interstitialReportInfo.downloadSize = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.creativeId = json.optLong(StringDecoder.decode(""));
        // optString gives "" for a missing key but the text of JSONObject.NULL for a JSON null
        // value.
        interstitialReportInfo.videoUrl = json.optString(StringDecoder.decode(""));
        // This also clears a real string value equal to that text, so such a URL cannot be told
        // apart from JSON null.
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl)) {
            interstitialReportInfo.videoUrl = "";
        }
        interstitialReportInfo.videoDuration = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.playStartedDuration = json.optLong(StringDecoder.decode(""));
        // The same null-text handling as videoUrl applies to abParams.
        interstitialReportInfo.abParams = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
            interstitialReportInfo.abParams = "";
        }
        // These four type fields are long-typed here, unlike the int-typed type and renderType
        // fields above.
        interstitialReportInfo.actionType = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.callbackType = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.clickSceneType = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.itemClickType = json.optLong(StringDecoder.decode(""));
    }

    private static JSONObject toJson(InterstitialReportInfo interstitialReportInfo, JSONObject json) {
        // A supplied object is written into and returned, so any keys it already holds stay unless
        // a field below replaces them.
        if (json == null) {
            json = new JSONObject();
        }
        // Each numeric field is written only when nonzero; a report with status 2 and every other
        // field at 0 yields an object with one key.
        if (interstitialReportInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.status);
        }
        if (interstitialReportInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.type);
        }
        if (interstitialReportInfo.loadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.loadDataTime);
        }
        if (interstitialReportInfo.renderDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.renderDuration);
        }
        if (interstitialReportInfo.renderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.renderType);
        }
        if (interstitialReportInfo.expectedRenderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.expectedRenderType);
        }
        if (interstitialReportInfo.materialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.materialType);
        }
        if (interstitialReportInfo.downloadDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.downloadDuration);
        }
        if (interstitialReportInfo.downloadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.downloadType);
        }
        if (interstitialReportInfo.downloadSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.downloadSize);
        }
        if (interstitialReportInfo.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.creativeId);
        }
        // Null and empty URLs are both omitted, and parseFields later reads either as "".
        if (interstitialReportInfo.videoUrl != null && !interstitialReportInfo.videoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.videoUrl);
        }
        if (interstitialReportInfo.videoDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.videoDuration);
        }
        if (interstitialReportInfo.playStartedDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.playStartedDuration);
        }
        // Same string rule as videoUrl: only a non-null, non-empty value is written.
        if (interstitialReportInfo.abParams != null && !interstitialReportInfo.abParams.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.abParams);
        }
        if (interstitialReportInfo.actionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.actionType);
        }
        if (interstitialReportInfo.callbackType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.callbackType);
        }
        if (interstitialReportInfo.clickSceneType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.clickSceneType);
        }
        if (interstitialReportInfo.itemClickType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interstitialReportInfo.itemClickType);
        }
        return json;
    }

    /**
     * The cast selects the typed static overload, so this call does not recurse into itself.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFields(JsonModel jsonModel, JSONObject json) {
        parseFields((InterstitialReportInfo) jsonModel, json);
    }

    /**
     * Returns whatever the typed helper returns, which is never null because a missing object is
     * created there.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((InterstitialReportInfo) jsonModel, json);
    }
}
