/*
 * Serializes an AdMatrixInfo.SplashSlideInfo made of two strings (title, subtitle), two ints
 * (style, convertDistance) and a nested AdMatrixInfo.DownloadTexts model. The strings and ints are
 * skipped on write when null, empty or zero, and are read back as "" or 0 when absent. The nested
 * model is handled by its own parseJson and by JsonUtils.putJsonModel. decode and encode only cast
 * the JsonModel and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class SplashSlideInfoCodec implements JsonConverter {
    @Override
    public final void decode(JsonModel data, JSONObject json) {
        parseFields((AdMatrixInfo.SplashSlideInfo) data, json);
    }

    @Override
    public final JSONObject encode(JsonModel data, JSONObject json) {
        return writeFields((AdMatrixInfo.SplashSlideInfo) data, json);
    }

    private static void parseFields(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        splashSlideInfo.title = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashSlideInfo.title)) {
            splashSlideInfo.title = "";
        }
        splashSlideInfo.subtitle = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashSlideInfo.subtitle)) {
            splashSlideInfo.subtitle = "";
        }
        // optInt returns 0 for a missing key or a value that cannot be read as a number, the same
        // value writeFields skips, so 0 and absent are treated alike.
        splashSlideInfo.style = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        splashSlideInfo.convertDistance = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        // A fresh DownloadTexts replaces any previous one on every decode, even when the nested
        // object is missing and optJSONObject passes null to parseJson.
        splashSlideInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        splashSlideInfo.downloadTexts.parseJson(json.optJSONObject(com.zenvafen.ice.ads.StringDecoder.decode("")));
    }

    private static JSONObject writeFields(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (splashSlideInfo.title != null && !splashSlideInfo.title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashSlideInfo.title);
        }
        if (splashSlideInfo.subtitle != null && !splashSlideInfo.subtitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashSlideInfo.subtitle);
        }
        if (splashSlideInfo.style != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashSlideInfo.style);
        }
        if (splashSlideInfo.convertDistance != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashSlideInfo.convertDistance);
        }
        // Unlike the scalar fields, the nested model is passed on without a null or default check.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashSlideInfo.downloadTexts);
        return json;
    }
}
