package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.apk.b;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gx implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((b) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((b) jsonModel, jsonObject);
    }

    private static void a(b model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString turns a JSON null into the text "null"; store an empty string instead
        model.aGa = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.aGa)) {
            model.aGa = "";
        }
        model.aGb = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.aGb)) {
            model.aGb = "";
        }
        model.aGc = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.aGc)) {
            model.aGc = "";
        }
        model.packageUrl = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.packageUrl)) {
            model.packageUrl = "";
        }
        model.version = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.version)) {
            model.version = "";
        }
        model.aiP = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.aiP)) {
            model.aiP = "";
        }
        model.loadType = jsonObject.optInt(StringDecoder.decode(""));
        model.packageType = jsonObject.optInt(StringDecoder.decode(""));
        model.aGe = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(b model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // empty strings, zeros and false are left out
        String text = model.aGa;
        if (!(text == null || text.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.aGa);
        }
        text = model.aGb;
        if (!(text == null || text.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.aGb);
        }
        text = model.aGc;
        if (!(text == null || text.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.aGc);
        }
        String packageUrl = model.packageUrl;
        if (!(packageUrl == null || packageUrl.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.packageUrl);
        }
        String version = model.version;
        if (!(version == null || version.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.version);
        }
        text = model.aiP;
        if (!(text == null || text.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.aiP);
        }
        if (model.loadType != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.loadType);
        }
        if (model.packageType != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.packageType);
        }
        if (model.aGe) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.aGe);
        }
        return jsonObject;
    }
}
