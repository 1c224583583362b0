/*
 * Reads and writes an AdMatrixInfo.RotateInfo as JSON: two strings plus four nested models (one
 * DownloadTexts and three RotateDegreeInfo), with keys from StringDecoder.decode. parseJson and
 * toJson cast the model and delegate to the static helpers. The strings use the omit-when-empty
 * rule. The nested models are rebuilt on every parse and parse themselves from their sub-objects.
 * Writing hands each nested model to JsonUtils.putJsonModel under its own key, so the nested
 * structure mirrors the parse.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RotateInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdMatrixInfo.RotateInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.RotateInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.RotateInfo rotateInfo, JSONObject jSONObject) {
        // A null JSON returns at once, so the nested fields keep their old instances and are not
        // replaced.
        if (jSONObject == null) {
            return;
        }
        rotateInfo.title = jSONObject.optString(StringDecoder.decode(""));
        // An explicit JSON null comes back from optString as "null" and is stored as "", the same
        // as a missing key.
        if (JSONObject.NULL.toString().equals(rotateInfo.title)) {
            rotateInfo.title = "";
        }
        rotateInfo.subTitle = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rotateInfo.subTitle)) {
            rotateInfo.subTitle = "";
        }
        // Each nested model is created and assigned before it parses. The field therefore holds a
        // new instance even when optJSONObject returns null for an absent key.
        AdMatrixInfo.DownloadTexts downloadTexts = new AdMatrixInfo.DownloadTexts();
        rotateInfo.downloadTexts = downloadTexts;
        downloadTexts.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo = new AdMatrixInfo.RotateDegreeInfo();
        // The three RotateDegreeInfo fields each read from a different key, so they are filled
        // independently.
        rotateInfo.x = rotateDegreeInfo;
        rotateDegreeInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo2 = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.y = rotateDegreeInfo2;
        rotateDegreeInfo2.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo3 = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.z = rotateDegreeInfo3;
        rotateDegreeInfo3.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject writeFields(AdMatrixInfo.RotateInfo rotateInfo, JSONObject jSONObject) {
        // A supplied object receives the fields in place; null gets a fresh JSONObject.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = rotateInfo.title;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rotateInfo.title);
        }
        String str2 = rotateInfo.subTitle;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rotateInfo.subTitle);
        }
        // The nested models are handed to putJsonModel without a null check here, unlike the
        // string fields above.
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(""), rotateInfo.downloadTexts);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(""), rotateInfo.x);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(""), rotateInfo.y);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(""), rotateInfo.z);
        return jSONObject;
    }
}
