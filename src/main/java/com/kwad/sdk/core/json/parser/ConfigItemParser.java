/*
 * Converts a ConfigItemInfo's key and value strings between the object and a JSONObject. parseJson
 * and toJson cast the model and hand it to the private reader and writer. Writing skips a null or
 * empty string, and reading turns a missing entry or JSON null into "", so an empty field
 * round-trips as "".
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.KeyValueConfigItem.ConfigItemInfo;

import org.json.JSONObject;

public final class ConfigItemParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        // The cast throws ClassCastException if a model of any other type is passed in.
        readFields((ConfigItemInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((ConfigItemInfo) model, jsonObject);
    }

    private static void readFields(ConfigItemInfo bean, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields "null" for a JSON null value
        bean.key = json.optString(StringDecoder.decode(""));
        // A stored literal "null" string is also mapped to "", since after optString it looks the
        // same as JSON null.
        if (JSONObject.NULL.toString().equals(bean.key)) {
            bean.key = "";
        }
        bean.value = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(bean.value)) {
            bean.value = "";
        }
    }

    private static JSONObject writeFields(ConfigItemInfo bean, JSONObject json) {
        // A null target gets a fresh object, so callers may pass null and use the return value.
        if (json == null) {
            json = new JSONObject();
        }
        if (bean.key != null && !bean.key.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.key);
        }
        if (bean.value != null && !bean.value.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.value);
        }
        return json;
    }
}
