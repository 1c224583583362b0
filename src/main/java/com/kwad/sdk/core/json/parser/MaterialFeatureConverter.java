/*
 * Serializes AdInfo.AdMaterialInfo.MaterialFeature, a per-material record with URLs, video size
 * and duration, counts, a source code and a rule id, to and from a flat JSON object. fillFromJson
 * reads every field with org.json's opt getters, so absent keys fall back to 0 or an empty string
 * instead of throwing. toJson skips each field at its default value, so a record filled and then
 * written back carries only the keys that held non-default data. Both directions use keys from
 * StringDecoder, paired per field.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MaterialFeatureConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel converter,
                                   JSONObject jSONObject) {
        // The parameter named converter is the model; it must be a MaterialFeature or the cast
        // throws ClassCastException.
        fillFromJson((AdInfo.AdMaterialInfo.MaterialFeature) converter, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        return toJson((AdInfo.AdMaterialInfo.MaterialFeature) jsonModel, jSONObject);
    }

    private static void fillFromJson(AdInfo.AdMaterialInfo.MaterialFeature materialFeature,
                                     JSONObject jSONObject) {
        // A null object leaves every field as it was; a non-null one overwrites all fourteen
        // fields, setting absent ones to 0 or an empty string.
        if (jSONObject != null) {
            materialFeature.featureType = jSONObject.optInt(StringDecoder.decode(""));
            materialFeature.materialUrl = jSONObject.optString(StringDecoder.decode(""));
            // A JSON null arrives from optString as the text "null"; it is replaced by an empty
            // string here and for every string field below, so after a fill no string field holds
            // that text.
            if (JSONObject.NULL.toString().equals(materialFeature.materialUrl)) {
                materialFeature.materialUrl = "";
            }
            // photoId, likeCount and commentCount are read with optLong so values beyond the int
            // range survive; the remaining numbers use optInt.
            materialFeature.photoId = jSONObject.optLong(StringDecoder.decode(""));
            materialFeature.coverUrl = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(materialFeature.coverUrl)) {
                materialFeature.coverUrl = "";
            }
            materialFeature.videoDuration = jSONObject.optInt(StringDecoder.decode(""));
            materialFeature.firstFrame = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(materialFeature.firstFrame)) {
                materialFeature.firstFrame = "";
            }
            materialFeature.blurBackgroundUrl = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(materialFeature.blurBackgroundUrl)) {
                materialFeature.blurBackgroundUrl = "";
            }
            materialFeature.webpCoverUrl = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(materialFeature.webpCoverUrl)) {
                materialFeature.webpCoverUrl = "";
            }
            materialFeature.videoWidth = jSONObject.optInt(StringDecoder.decode(""));
            materialFeature.videoHeight = jSONObject.optInt(StringDecoder.decode(""));
            materialFeature.likeCount = jSONObject.optLong(StringDecoder.decode(""));
            materialFeature.commentCount = jSONObject.optLong(StringDecoder.decode(""));
            materialFeature.source = jSONObject.optInt(StringDecoder.decode(""));
            materialFeature.ruleId = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(materialFeature.ruleId)) {
                materialFeature.ruleId = "";
            }
        }
    }

    private static JSONObject toJson(AdInfo.AdMaterialInfo.MaterialFeature materialFeature,
                                     JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each number is written only when non-zero and each string only when non-null and
        // non-empty, since reading treats an absent key as 0 or an empty string anyway.
        if (materialFeature.featureType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.featureType);
        }
        if (materialFeature.materialUrl != null && !materialFeature.materialUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.materialUrl);
        }
        // Example: photoId 0 with videoDuration 15 writes only the duration key, and reading that
        // object back restores photoId 0 from optLong's default.
        if (materialFeature.photoId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.photoId);
        }
        if (materialFeature.coverUrl != null && !materialFeature.coverUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.coverUrl);
        }
        if (materialFeature.videoDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.videoDuration);
        }
        if (materialFeature.firstFrame != null && !materialFeature.firstFrame.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.firstFrame);
        }
        if (materialFeature.blurBackgroundUrl != null && !materialFeature.blurBackgroundUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.blurBackgroundUrl);
        }
        if (materialFeature.webpCoverUrl != null && !materialFeature.webpCoverUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.webpCoverUrl);
        }
        if (materialFeature.videoWidth != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.videoWidth);
        }
        if (materialFeature.videoHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.videoHeight);
        }
        if (materialFeature.likeCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.likeCount);
        }
        if (materialFeature.commentCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.commentCount);
        }
        if (materialFeature.source != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.source);
        }
        if (materialFeature.ruleId != null && !materialFeature.ruleId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.ruleId);
        }
        // When the caller supplied an object, the fields are added into it next to its existing
        // keys and that same object is returned.
        return jSONObject;
    }
}
