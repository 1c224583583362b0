/*
 * Maps an AdInfo.H5Config to and from JSON: three int fields, the tagTip string and one boolean.
 * Parsing through a fills every field, using 0, an empty string or false when a key is absent.
 * Serializing through b writes only non-default values into the given object, or a new one when
 * none is given. A default value and an absent key therefore read back the same way.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ej implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((AdInfo.H5Config) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((AdInfo.H5Config) jsonModel, jsonObject);
    }

    private static void a(AdInfo.H5Config obj, JSONObject json) {
        JSONObject json2 = json;
        if (json2 == null) {
            return;
        }
        obj.apiMisTouch = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.apiAdTag = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.apiBreathLamp = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.tagTip = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        // tagTip holding the text of JSONObject.NULL is cleared to an empty string, so b will not
        // write it back.
        if (JSONObject.NULL.toString().equals(obj.tagTip)) {
            obj.tagTip = "";
        }
        obj.aggregateMiddlePageShowPathSwitch = json2.optBoolean(com.zenvafen.ice.hbcd.fu.a(""));
    }

    private static JSONObject b(AdInfo.H5Config obj, JSONObject json) {
        AdInfo.H5Config obj2 = obj;
        if (json == null) {
            json = new JSONObject();
        }
        if (obj2.apiMisTouch != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.apiMisTouch);
        }
        if (obj2.apiAdTag != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.apiAdTag);
        }
        if (obj2.apiBreathLamp != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.apiBreathLamp);
        }
        // tagTip is skipped when null or empty. For example, tagTip "" produces no key, and the
        // next read sets it to "" again.
        if (!(obj2.tagTip == null || obj2.tagTip.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.tagTip);
        }
        // Only true is written. false is what optBoolean returns for a missing key, so leaving it
        // out changes nothing on the next read.
        if (obj2.aggregateMiddlePageShowPathSwitch) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.aggregateMiddlePageShowPathSwitch);
        }
        return json;
    }
}
