/*
 * Reads and writes the three IpInfo lists of an HttpDnsInfo (recommendList, backUpList, otherList)
 * as JSON arrays. parseJson and toJson cast the model and delegate to the private helpers. Reading
 * builds each element by creating an IpInfo and calling its own parseJson, so the per-address
 * fields are handled there. Unlike the string and number fields in the other parsers here, the
 * lists are written without any empty check.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.HttpDnsInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpDnsInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((HttpDnsInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((HttpDnsInfo) model, jsonObject);
    }

    private static void readFields(HttpDnsInfo bean, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each list is replaced by a new ArrayList before reading, so earlier contents are dropped
        // and a missing or non-array entry leaves an empty list rather than null.
        bean.recommendList = new ArrayList<>();
        JSONArray recommendListArray = json.optJSONArray(StringDecoder.decode(""));
        if (recommendListArray != null) {
            // Every index adds one element, even when optJSONObject returns null for a non-object
            // item, so a 3-item array yields 3 IpInfo entries.
            for (int i = 0; i < recommendListArray.length(); i++) {
                HttpDnsInfo.IpInfo recommendListEntry = new HttpDnsInfo.IpInfo();
                recommendListEntry.parseJson(recommendListArray.optJSONObject(i));
                bean.recommendList.add(recommendListEntry);
            }
        }
        bean.backUpList = new ArrayList<>();
        JSONArray backUpListArray = json.optJSONArray(StringDecoder.decode(""));
        if (backUpListArray != null) {
            for (int i = 0; i < backUpListArray.length(); i++) {
                HttpDnsInfo.IpInfo backUpListEntry = new HttpDnsInfo.IpInfo();
                backUpListEntry.parseJson(backUpListArray.optJSONObject(i));
                bean.backUpList.add(backUpListEntry);
            }
        }
        bean.otherList = new ArrayList<>();
        JSONArray otherListArray = json.optJSONArray(StringDecoder.decode(""));
        if (otherListArray != null) {
            for (int i = 0; i < otherListArray.length(); i++) {
                HttpDnsInfo.IpInfo otherListEntry = new HttpDnsInfo.IpInfo();
                otherListEntry.parseJson(otherListArray.optJSONObject(i));
                bean.otherList.add(otherListEntry);
            }
        }
    }

    /**
     * A null target is replaced by a new JSONObject, which is the one returned.
     */
    private static JSONObject writeFields(HttpDnsInfo bean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Lists are passed as they are, with no null or empty check; how a null or empty list ends
        // up stored depends on JsonUtils.putValue.
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.recommendList);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.backUpList);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.otherList);
        return json;
    }
}
