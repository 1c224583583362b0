/*
 * Serializes an ImpInfo model, a set of scene, position, size, style and text fields plus a nested
 * URLPackage, to and from a JSONObject. parseJson reads every field with opt getters, so an absent
 * key yields 0 or an empty string instead of an exception, and it builds a fresh URLPackage from
 * the nested object. toJson writes numbers only when non-zero and strings only when non-empty,
 * while the URLPackage goes to JsonUtils.putModel unconditionally. A field that toJson omitted
 * therefore parses back to the same value that caused it to be omitted.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ImpInfoJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if the model is not an ImpInfo.
        parseImpInfo((ImpInfo)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildImpInfoJson((ImpInfo)model, json);
    }
    
    private static void parseImpInfo(ImpInfo model, JSONObject json) {
        // Without a JSON object the model keeps whatever values it already held; nothing is reset.
        if (json == null) {
            return;
        }
        model.pageScene = json.optLong(StringDecoder.decode(""));
        model.subPageScene = json.optLong(StringDecoder.decode(""));
        model.sdkExtraData = json.optString(StringDecoder.decode(""));
        // optString returns the text "null" for a JSON null entry, and that text is turned into an
        // empty string so that toJson later skips the key.
        if (JSONObject.NULL.toString().equals(model.sdkExtraData)) {
            model.sdkExtraData = "";
        }
        model.posId = json.optLong(StringDecoder.decode(""));
        model.entryScene = json.optLong(StringDecoder.decode(""));
        model.adNum = json.optInt(StringDecoder.decode(""));
        model.action = json.optInt(StringDecoder.decode(""));
        model.width = json.optInt(StringDecoder.decode(""));
        model.height = json.optInt(StringDecoder.decode(""));
        model.cpmBidFloor = json.optLong(StringDecoder.decode(""));
        model.adStyle = json.optInt(StringDecoder.decode(""));
        // A new URLPackage replaces any earlier one on each parse. optJSONObject gives null when
        // the key is missing or holds no object, and that null is what URLPackage.parseJson
        // receives.
        model.urlPackage = new URLPackage();
        model.urlPackage.parseJson(json.optJSONObject(StringDecoder.decode("")));
        model.promoteId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.promoteId)) {
            model.promoteId = "";
        }
        model.comment = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.comment)) {
            model.comment = "";
        }
        model.backUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.backUrl)) {
            model.backUrl = "";
        }
        model.userCommRateBuying = json.optLong(StringDecoder.decode(""));
        model.userCommRateSharing = json.optLong(StringDecoder.decode(""));
        model.screenOrientation = json.optInt(StringDecoder.decode(""));
        model.extraData = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.extraData)) {
            model.extraData = "";
        }
    }

    private static JSONObject buildImpInfoJson(ImpInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each numeric field is written only when non-zero. For example, posId 0 is left out and
        // reads back as 0 through optLong, while posId 7 is stored.
        if (model.pageScene != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.pageScene);
        }
        if (model.subPageScene != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.subPageScene);
        }
        if (model.sdkExtraData != null && !model.sdkExtraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.sdkExtraData);
        }
        if (model.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.posId);
        }
        if (model.entryScene != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.entryScene);
        }
        if (model.adNum != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.adNum);
        }
        if (model.action != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.action);
        }
        if (model.width != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.width);
        }
        if (model.height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.height);
        }
        if (model.cpmBidFloor != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.cpmBidFloor);
        }
        if (model.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.adStyle);
        }
        // Unlike the scalar fields, urlPackage is not filtered here and is passed straight to
        // putModel.
        JsonUtils.putModel(json, StringDecoder.decode(""), model.urlPackage);
        if (model.promoteId != null && !model.promoteId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.promoteId);
        }
        if (model.comment != null && !model.comment.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.comment);
        }
        if (model.backUrl != null && !model.backUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.backUrl);
        }
        if (model.userCommRateBuying != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.userCommRateBuying);
        }
        if (model.userCommRateSharing != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.userCommRateSharing);
        }
        if (model.screenOrientation != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.screenOrientation);
        }
        // This follows the same empty-string rule as the other text fields: null and "" are both
        // left out, and both come back as "" from parseImpInfo.
        if (model.extraData != null && !model.extraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.extraData);
        }
        return json;
    }
}
