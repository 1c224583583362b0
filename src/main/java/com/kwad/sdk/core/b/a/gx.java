/*
 * Copies an ApkPackage to and from a JSONObject as one of the d_2 converters. The public a reads
 * JSON into the model and the public b writes the model back out; each casts the b_2 argument to
 * ApkPackage and hands it to a private static overload. Reading with no JSON object leaves the
 * model untouched. Writing with no JSON object creates a new one, so a caller can either fill an
 * object it already holds or take a fresh one. Every key is fetched from StringDecoder.decode at
 * the point of use.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.apk.ApkPackage;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gx implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if the b_2 passed in is not an ApkPackage, so this
        // converter must only be paired with that model type.
        a((ApkPackage) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((ApkPackage) jsonModel, jsonObject);
    }

    /**
     * Missing keys take the optX defaults: an empty string for text, 0 for loadType and
     * packageType, false for autoInstall. As a result, every field is overwritten even when the
     * JSON object holds only some of the keys.
     */
    private static void a(ApkPackage model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString turns a JSON null into the text "null"; store an empty string instead
        model.packageName = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.packageName)) {
            model.packageName = "";
        }
        model.apkMd5 = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.apkMd5)) {
            model.apkMd5 = "";
        }
        model.patchMd5 = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.patchMd5)) {
            model.patchMd5 = "";
        }
        model.packageUrl = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.packageUrl)) {
            model.packageUrl = "";
        }
        model.version = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.version)) {
            model.version = "";
        }
        model.appName = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.appName)) {
            model.appName = "";
        }
        // optInt also yields 0 when the value cannot be read as a number, so 0 here means both
        // absent and unreadable.
        model.loadType = jsonObject.optInt(StringDecoder.decode(""));
        model.packageType = jsonObject.optInt(StringDecoder.decode(""));
        model.autoInstall = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    /**
     * Null strings are skipped the same way as empty ones. A model read by a and written back by b
     * therefore loses only its default values. For example, loadType 0 drops out, while loadType 2
     * is written and reads back as 2.
     */
    private static JSONObject b(ApkPackage model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // empty strings, zeros and false are left out
        String text = model.packageName;
        if (!(text == null || text.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.packageName);
        }
        text = model.apkMd5;
        if (!(text == null || text.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.apkMd5);
        }
        text = model.patchMd5;
        if (!(text == null || text.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.patchMd5);
        }
        String packageUrl = model.packageUrl;
        if (!(packageUrl == null || packageUrl.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.packageUrl);
        }
        String version = model.version;
        if (!(version == null || version.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.version);
        }
        text = model.appName;
        if (!(text == null || text.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.appName);
        }
        if (model.loadType != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.loadType);
        }
        if (model.packageType != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.packageType);
        }
        // Only true is written; reading the output back with optBoolean turns a missing key into
        // false, so autoInstall survives the round trip either way.
        if (model.autoInstall) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.autoInstall);
        }
        return jsonObject;
    }
}
