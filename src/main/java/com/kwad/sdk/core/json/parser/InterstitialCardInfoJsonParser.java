/*
 * Converts an AdMatrixInfo.InterstitialCardInfo, which holds two nested models, by handing each
 * nested object to that model's own parseJson when reading and to JsonUtils.putModel when writing.
 * Unlike the flat converters, parseFields always replaces both nested references with fresh
 * instances, even when their keys are missing, so any earlier nested state is dropped. The public
 * overrides cast the model and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InterstitialCardInfoJsonParser implements JsonConverter {
    private static void parseFields(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // The new instance is attached to the card before parseJson runs, so the card holds it
        // even if parsing fills nothing.
        AdMatrixInfo.AdInteractionInfo adInteractionInfo = new AdMatrixInfo.AdInteractionInfo();
        interstitialCardInfo.interactionInfo = adInteractionInfo;
        // optJSONObject returns null when the key is absent or its value is not an object; the
        // nested model's parseJson decides what that means.
        adInteractionInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
        interstitialCardInfo.cycleAggregateInfo = cycleAggregateInfo;
        cycleAggregateInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject toJson(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // There is no null or empty check here, unlike the scalar converters; how a null nested
        // model is handled is left to putModel.
        JsonUtils.putModel(json, StringDecoder.decode(""), interstitialCardInfo.interactionInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), interstitialCardInfo.cycleAggregateInfo);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFields(JsonModel jsonModel, JSONObject json) {
        parseFields((AdMatrixInfo.InterstitialCardInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.InterstitialCardInfo) jsonModel, json);
    }
}
