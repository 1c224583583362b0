/*
 * Maps a SceneImpl to and from a JSONObject, copying longs, ints and strings directly. Three
 * nested models and a URLPackage are rebuilt through their own parseJson on read and written
 * through JsonUtils.putModel. Scalar fields follow one rule in both directions: absent keys read
 * as 0 or empty text, and values equal to 0, null or "" are not written. Nested models are handled
 * differently: reading always replaces them with new instances even when their key is absent, and
 * writing passes them to putModel without a null check.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SceneImplJsonParser implements JsonConverter {
	@Override
	public final void readFromJson( JsonModel jsonmodel,  JSONObject json)
    {
        readFromJson((SceneImpl)jsonmodel, json);
    }

	@Override
	public final JSONObject writeToJson( JsonModel jsonmodel,  JSONObject json)
    {
        return writeToJson((SceneImpl)jsonmodel, json);
    }

	private static void readFromJson(SceneImpl sceneimpl,  JSONObject json)
    {
        // Returning here keeps the existing nested objects and values, whereas any non-null
        // object, even an empty one, replaces all four nested models.
        if(json == null)
            return;
        // A fresh URLPackage is made each time and given whatever optJSONObject returns for its
        // key, which is null when that key is missing or not an object.
        sceneimpl.urlPackage = new URLPackage();
        sceneimpl.urlPackage.parseJson(json.optJSONObject(StringDecoder.decode("")));
        // optLong returns 0 for a missing key, matching the 0L the writer skips.
        sceneimpl.posId = json.optLong(StringDecoder.decode(""));
        sceneimpl.entryScene = json.optLong(StringDecoder.decode(""));
        sceneimpl.adNum = json.optInt(StringDecoder.decode(""));
        sceneimpl.action = json.optInt(StringDecoder.decode(""));
        sceneimpl.width = json.optInt(StringDecoder.decode(""));
        sceneimpl.height = json.optInt(StringDecoder.decode(""));
        sceneimpl.adStyle = json.optInt(StringDecoder.decode(""));
        sceneimpl.screenOrientation = json.optInt(StringDecoder.decode(""));
        // Same pattern as the URLPackage above: a new instance is made first, then parseJson runs
        // on the child object.
        sceneimpl.mKsAdLabel = new AdLabelImpl();
        sceneimpl.mKsAdLabel.parseJson(json.optJSONObject(StringDecoder.decode("")));
        sceneimpl.splashExtraData = new SplashExtraDataImpl();
        sceneimpl.splashExtraData.parseJson(json.optJSONObject(StringDecoder.decode("")));
        sceneimpl.nativeAdExtraData = new NativeAdExtraDataImpl();
        sceneimpl.nativeAdExtraData.parseJson(json.optJSONObject(StringDecoder.decode("")));
        // Like every string here, a missing key gives "" from optString.
        sceneimpl.promoteId = json.optString(StringDecoder.decode(""));
        // a JSON null comes back from optString as the text "null"
        if(json.NULL.toString().equals(sceneimpl.promoteId))
            sceneimpl.promoteId = "";
        sceneimpl.comment = json.optString(StringDecoder.decode(""));
        if(json.NULL.toString().equals(sceneimpl.comment))
            sceneimpl.comment = "";
        // Both long fields are read separately, and a missing key leaves each at 0.
        sceneimpl.userCommRateBuying = json.optLong(StringDecoder.decode(""));
        sceneimpl.userCommRateSharing = json.optLong(StringDecoder.decode(""));
        sceneimpl.backUrl = json.optString(StringDecoder.decode(""));
        if(json.NULL.toString().equals(sceneimpl.backUrl))
            sceneimpl.backUrl = "";
        sceneimpl.bidResponse = json.optString(StringDecoder.decode(""));
        if(json.NULL.toString().equals(sceneimpl.bidResponse))
            sceneimpl.bidResponse = "";
        sceneimpl.bidResponseV2 = json.optString(StringDecoder.decode(""));
        if(json.NULL.toString().equals(sceneimpl.bidResponseV2))
            sceneimpl.bidResponseV2 = "";
    }

	private static JSONObject writeToJson(SceneImpl sceneimpl,  JSONObject json)
    {
        if(json == null)
            json = new JSONObject();
        // Nested models are written without a null or default check; what happens with a null
        // model is left to JsonUtils.putModel.
        JsonUtils.putModel(json, StringDecoder.decode(""), sceneimpl.urlPackage);
        // For each number below, 0 means unset and is dropped; for example, posId 0 writes no key
        // and reads back as 0.
        if(sceneimpl.posId != 0L)
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.posId);
        if(sceneimpl.entryScene != 0L)
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.entryScene);
        if(sceneimpl.adNum != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.adNum);
        if(sceneimpl.action != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.action);
        if(sceneimpl.width != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.width);
        if(sceneimpl.height != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.height);
        if(sceneimpl.adStyle != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.adStyle);
        if(sceneimpl.screenOrientation != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.screenOrientation);
        JsonUtils.putModel(json, StringDecoder.decode(""), sceneimpl.mKsAdLabel);
        JsonUtils.putModel(json, StringDecoder.decode(""), sceneimpl.splashExtraData);
        JsonUtils.putModel(json, StringDecoder.decode(""), sceneimpl.nativeAdExtraData);
        // Strings are written only when non-null and non-empty, so a null promoteId is stored as
        // nothing and reads back as "".
        if(sceneimpl.promoteId != null && !sceneimpl.promoteId.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.promoteId);
        if(sceneimpl.comment != null && !sceneimpl.comment.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.comment);
        if(sceneimpl.userCommRateBuying != 0L)
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.userCommRateBuying);
        if(sceneimpl.userCommRateSharing != 0L)
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.userCommRateSharing);
        if(sceneimpl.backUrl != null && !sceneimpl.backUrl.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.backUrl);
        if(sceneimpl.bidResponse != null && !sceneimpl.bidResponse.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.bidResponse);
        if(sceneimpl.bidResponseV2 != null && !sceneimpl.bidResponseV2.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneimpl.bidResponseV2);
        return json;
    }
}
