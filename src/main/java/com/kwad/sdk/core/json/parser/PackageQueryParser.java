/*
 * Reads and writes the single packageName string of a PackageQueryInfo. A null or empty name is
 * not written. On read, a missing entry or JSON null becomes "", so after parseJson on a non-null
 * object the field is never null.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.query.PackageQueryInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class PackageQueryParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((PackageQueryInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((PackageQueryInfo) model, jsonObject);
    }

    /**
     * A null json returns early and leaves packageName with whatever value it already had.
     */
    private static void readFields(PackageQueryInfo bean, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields "null" for a JSON null value
        bean.packageName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(bean.packageName)) {
            bean.packageName = "";
        }
    }

    private static JSONObject writeFields(PackageQueryInfo bean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (bean.packageName != null && !bean.packageName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.packageName);
        }
        return json;
    }
}
