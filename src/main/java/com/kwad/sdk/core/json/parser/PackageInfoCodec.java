/*
 * Converts a PackageHandler.PackageInfo2 to and from a JSONObject, carrying only its packageName
 * string. decode casts the model and fills it through parseFields, and encode casts it and returns
 * the object from writeFields. A null JSON argument makes parseFields a no-op and makes
 * writeFields allocate a new object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.PackageHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import org.json.JSONObject;

public final class PackageInfoCodec implements JsonConverter {
    @Override
    public final void decode(JsonModel data, JSONObject json) {
        parseFields((PackageHandler.PackageInfo2) data, json);
    }

    @Override
    public final JSONObject encode(JsonModel data, JSONObject json) {
        return writeFields((PackageHandler.PackageInfo2) data, json);
    }

    private static void parseFields(PackageHandler.PackageInfo2 packageInfo2, JSONObject json) {
        if (json == null) {
            return;
        }
        packageInfo2.packageName = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(packageInfo2.packageName)) {
            packageInfo2.packageName = "";
        }
    }

    private static JSONObject writeFields(PackageHandler.PackageInfo2 packageInfo2, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty packageName is omitted, and parseFields reads an absent key back as "",
        // so encoding then decoding keeps "" stable.
        if (packageInfo2.packageName != null && !packageInfo2.packageName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), packageInfo2.packageName);
        }
        return json;
    }
}
