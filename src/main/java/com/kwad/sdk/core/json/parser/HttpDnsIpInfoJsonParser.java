/*
 * Converts an HttpDnsInfo.IpInfo to and from a JSONObject for the JsonConverter interface. The two
 * public overrides cast the model and pass it to private static helpers. parseFields copies an
 * address string and an integer weight out of the object. toJson writes them back but leaves out
 * empty or zero values, which parseFields then reads back as the same defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class HttpDnsIpInfoJsonParser implements JsonConverter {
    private static void parseFields(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields "" when the key is missing, and the text of JSONObject.NULL when the
        // value is JSON null; the next check turns that text into "".
        ipInfo.ip = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        // optInt returns 0 for an absent or non-numeric value, so an omitted weight parses back as
        // zero.
        ipInfo.weight = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(HttpDnsInfo.IpInfo ipInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null address is skipped as well, so after a round trip it comes back as "" rather than
        // null.
        if (ipInfo.ip != null && !ipInfo.ip.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), ipInfo.ip);
        }
        if (ipInfo.weight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), ipInfo.weight);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFields(JsonModel jsonModel, JSONObject json) {
        parseFields((HttpDnsInfo.IpInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((HttpDnsInfo.IpInfo) jsonModel, json);
    }
}
