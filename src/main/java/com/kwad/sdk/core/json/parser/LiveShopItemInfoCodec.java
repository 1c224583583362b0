/*
 * Maps the four string fields of a TKAdLiveShopItemInfo (itemId, imageUrl, title, price) to and
 * from a JSONObject. decode fills the model in place through parseFields, and encode returns the
 * object written by writeFields; both cast the JsonModel argument first, so any other model type
 * throws ClassCastException. Every field follows the same rule: a null or empty value is not
 * written, and a missing or JSON-null entry is read back as "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;

import org.json.JSONObject;

public final class LiveShopItemInfoCodec implements JsonConverter {
    @Override
    public final void decode(JsonModel data, JSONObject json) {
        parseFields((TKAdLiveShopItemInfo) data, json);
    }

    @Override
    public final JSONObject encode(JsonModel data, JSONObject json) {
        return writeFields((TKAdLiveShopItemInfo) data, json);
    }

    private static void parseFields(TKAdLiveShopItemInfo tKAdLiveShopItemInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields "" when the key is absent, so itemId is not null after this step even
        // if the JSON lacks it.
        tKAdLiveShopItemInfo.itemId = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.itemId)) {
            tKAdLiveShopItemInfo.itemId = "";
        }
        tKAdLiveShopItemInfo.imageUrl = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.imageUrl)) {
            tKAdLiveShopItemInfo.imageUrl = "";
        }
        tKAdLiveShopItemInfo.title = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.title)) {
            tKAdLiveShopItemInfo.title = "";
        }
        // price is kept as text with no numeric parsing, so a JSON number such as 9.9 comes back
        // in its string form.
        tKAdLiveShopItemInfo.price = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.price)) {
            tKAdLiveShopItemInfo.price = "";
        }
    }

    private static JSONObject writeFields(TKAdLiveShopItemInfo tKAdLiveShopItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Fields are written in the same order they are read, and each check tests for null first
        // so equals is not called on null.
        if (tKAdLiveShopItemInfo.itemId != null && !tKAdLiveShopItemInfo.itemId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), tKAdLiveShopItemInfo.itemId);
        }
        if (tKAdLiveShopItemInfo.imageUrl != null && !tKAdLiveShopItemInfo.imageUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), tKAdLiveShopItemInfo.imageUrl);
        }
        if (tKAdLiveShopItemInfo.title != null && !tKAdLiveShopItemInfo.title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), tKAdLiveShopItemInfo.title);
        }
        if (tKAdLiveShopItemInfo.price != null && !tKAdLiveShopItemInfo.price.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), tKAdLiveShopItemInfo.price);
        }
        return json;
    }
}
