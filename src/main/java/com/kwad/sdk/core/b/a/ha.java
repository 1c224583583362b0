/*
 * Converts the model a to and from a JSONObject by an integer status and a text errorMsg. The
 * public d_2 methods cast the b_2 argument and delegate to private static overloads. Reading needs
 * a non-null object, while writing makes one if none is given.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.ap.a;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ha implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((a) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((a) jsonModel, jsonObject);
    }

    private static void a(a result, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing status reads as 0, which is also the value the writer leaves out.
        result.status = jsonObject.optInt(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null"; store an empty string instead
        result.errorMsg = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(result.errorMsg)) {
            result.errorMsg = "";
        }
    }

    private static JSONObject b(a result, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Both fields are skipped at their defaults, so a model with status 0 and no message
        // writes nothing into the object.
        if (result.status != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), result.status);
        }
        String errorMsg = result.errorMsg;
        if (!(errorMsg == null || errorMsg.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), result.errorMsg);
        }
        return jsonObject;
    }
}
