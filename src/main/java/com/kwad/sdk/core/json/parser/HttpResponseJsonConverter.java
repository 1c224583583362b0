/*
 * Converts a CachedResource to and from a JSONObject: an int status, three strings for content
 * encoding, content type and location, and a nested HttpResponseDetail. parseJson and toJson cast
 * the JsonModel argument to CachedResource and delegate to the static reader and writer below. The
 * writer omits zero and empty values, so after a round trip a field that reads back as 0 or "" may
 * have been absent from the object.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.offline.model.CachedResource;
import com.kwad.sdk.core.webview.offline.model.HttpResponseDetail;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class HttpResponseJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readHttpResponse((CachedResource) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeHttpResponse((CachedResource) model, json);
    }

    /**
     * A null json leaves every field as it was; otherwise a missing key gives 0 or "", and each
     * string ends up empty rather than "null" when its key holds a JSON null.
     */
    private static void readHttpResponse(CachedResource cachedResource, JSONObject json) {
        if (json != null) {
            cachedResource.status = json.optInt(StringDecoder.decode(""));
            cachedResource.contentEncoding = json.optString(StringDecoder.decode(""));
            // optString yields "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(cachedResource.contentEncoding)) {
                cachedResource.contentEncoding = "";
            }
            cachedResource.contentType = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(cachedResource.contentType)) {
                cachedResource.contentType = "";
            }
            cachedResource.location = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(cachedResource.location)) {
                cachedResource.location = "";
            }
            // A fresh HttpResponseDetail replaces any previous one on every parse; optJSONObject
            // hands it null when the key is missing or not an object.
            cachedResource.detail = new HttpResponseDetail();
            cachedResource.detail.parseJson(json.optJSONObject(StringDecoder.decode("")));
        }
    }

    /**
     * Writes into target, or into a new object when target is null, and returns whichever was
     * used.
     */
    private static JSONObject writeHttpResponse(CachedResource cachedResource, JSONObject target) {
        JSONObject json = target;
        if (target == null) {
            json = new JSONObject();
        }
        if (cachedResource.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), cachedResource.status);
        }
        if (!(cachedResource.contentEncoding == null || cachedResource.contentEncoding.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), cachedResource.contentEncoding);
        }
        if (!(cachedResource.contentType == null || cachedResource.contentType.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), cachedResource.contentType);
        }
        if (!(cachedResource.location == null || cachedResource.location.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), cachedResource.location);
        }
        // Unlike the scalar fields above, the detail is passed on with no null or emptiness check.
        JsonUtils.putModel(json, StringDecoder.decode(""), cachedResource.detail);
        return json;
    }
}
