/*
 * Serializes a StatusInfo: the ints type and subType, two nested models (StatusInfo.SplashAdInfo
 * and StatusInfo.NativeAdRequestInfo) and adRequestList, a list of AdRequestModel stored as a JSON
 * array. parseFields hands each nested object and each array slot to that model's parseJson.
 * writeFields sends the nested models through JsonUtils.putJsonModel and the list through
 * JsonUtils.putValue. decode and encode cast the JsonModel and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.request.model.AdRequestModel;
import com.kwad.sdk.core.request.model.StatusInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatusInfoCodec implements JsonConverter {

    @Override
    public final void decode(JsonModel data, JSONObject json) {
        parseFields((StatusInfo) data, json);
    }

    @Override
    public final JSONObject encode(JsonModel data, JSONObject json) {
        return writeFields((StatusInfo) data, json);
    }

    private static void parseFields(StatusInfo statusInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        statusInfo.type = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        statusInfo.subType = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        // Both nested models are recreated on every decode, even when their JSON objects are
        // missing, so these fields are not null after parseFields runs on non-null JSON.
        statusInfo.splashAdInfo = new StatusInfo.SplashAdInfo();
        statusInfo.splashAdInfo.parseJson(json.optJSONObject(com.zenvafen.ice.ads.StringDecoder.decode("")));
        statusInfo.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
        statusInfo.nativeAdRequestInfo.parseJson(json.optJSONObject(com.zenvafen.ice.ads.StringDecoder.decode("")));
        // The list is reset before the array lookup, so an absent array yields an empty list; each
        // slot adds one AdRequestModel, even a slot that is not an object.
        statusInfo.adRequestList = new ArrayList();
        JSONArray optJSONArray = json.optJSONArray(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdRequestModel adRequestModel = new AdRequestModel();
                adRequestModel.parseJson(optJSONArray.optJSONObject(i));
                statusInfo.adRequestList.add(adRequestModel);
            }
        }
    }

    private static JSONObject writeFields(StatusInfo statusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (statusInfo.type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), statusInfo.type);
        }
        if (statusInfo.subType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), statusInfo.subType);
        }
        // The nested models and the list are written unconditionally, unlike type and subType,
        // which are skipped when 0.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, com.zenvafen.ice.ads.StringDecoder.decode(""), statusInfo.splashAdInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, com.zenvafen.ice.ads.StringDecoder.decode(""), statusInfo.nativeAdRequestInfo);
        com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), statusInfo.adRequestList);
        return json;
    }
}
