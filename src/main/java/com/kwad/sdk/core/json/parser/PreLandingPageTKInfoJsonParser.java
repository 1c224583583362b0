/*
 * Maps the single preLandingPageShowType int of an AdMatrixInfo.PreLandingPageTKInfo to and from a
 * JSONObject under a decoded key name. When the key is absent, reading falls back to a default
 * parsed from a decoded string instead of zero. The public overrides cast the JsonModel and
 * delegate to the private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PreLandingPageTKInfoJsonParser implements JsonConverter {

    private static void populateFromJson(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject json) {
        if (json != null) {
            // new Integer parses the decoded text on every call and is unboxed for optInt; text
            // that is not a number throws NumberFormatException.
            preLandingPageTKInfo.preLandingPageShowType = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
        }
    }

    private static JSONObject toJson(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Always written, even when zero, because a missing key would read back as the decoded
        // default rather than zero.
        JsonUtils.putValue(json, StringDecoder.decode(""), preLandingPageTKInfo.preLandingPageShowType);
        return json;
    }

    @Override
    public final void populateFromJson(JsonModel obj, JSONObject json) {
        populateFromJson((AdMatrixInfo.PreLandingPageTKInfo) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return toJson((AdMatrixInfo.PreLandingPageTKInfo) obj, json);
    }
}
