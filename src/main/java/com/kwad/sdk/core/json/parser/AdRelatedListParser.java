/*
 * Maps AdRelatedList to and from org.json as two arrays under separate encoded keys: a list of
 * strings and a list of AdRelatedList.AdReportInfo entries. parseJson and buildJson cast the model
 * and delegate to fromJson and toJson.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.feature.related.AdRelatedList;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdRelatedListParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdRelatedList) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return toJson((AdRelatedList) model, json);
    }

    private static void fromJson(AdRelatedList relatedList, JSONObject json) {
        if (json == null) {
            return;
        }
        // Both lists are replaced with new empty lists before reading. A missing array therefore
        // leaves an empty list rather than null, and any earlier contents are dropped.
        relatedList.textList = new ArrayList();
        JSONArray textArray = json.optJSONArray(StringDecoder.decode("ADAOQBA="));
        if (textArray != null) {
            for (int i = 0; i < textArray.length(); i++) {
                relatedList.textList.add((String) textArray.opt(i));
            }
        }
        relatedList.reportInfoList = new ArrayList();
        JSONArray reportArray = json.optJSONArray(StringDecoder.decode("EDAOQBA="));
        if (reportArray != null) {
            for (int j = 0; j < reportArray.length(); j++) {
                AdRelatedList.AdReportInfo adReportInfo = new AdRelatedList.AdReportInfo();
                // Each report entry parses itself from its element; optJSONObject gives null for a
                // non-object element, and that null is passed on unchanged.
                adReportInfo.parseJson(reportArray.optJSONObject(j));
                relatedList.reportInfoList.add(adReportInfo);
            }
        }
    }

    private static JSONObject toJson(AdRelatedList relatedList, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both lists are written without a null or empty check, so their handling is left to
        // JsonUtils.putValue.
        JsonUtils.putValue(json, StringDecoder.decode("ADAOQBA="), relatedList.textList);
        JsonUtils.putValue(json, StringDecoder.decode("EDAOQBA="), relatedList.reportInfoList);
        return json;
    }
}
