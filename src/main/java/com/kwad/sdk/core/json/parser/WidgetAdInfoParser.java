/*
 * Converts AdStyleInfo.PlayDetailInfo.WidgetAdInfo to and from org.json. It holds an icon string,
 * five download and app-action labels, and an integer type. The JsonConverter overrides cast the
 * model and delegate to fromJson and toJson. Unlike the icon, the labels carry their own fallback
 * text when read and are always written.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WidgetAdInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) model, json);
    }

    private static void fromJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        widgetAdInfo.widgetAdIcon = json.optString(StringDecoder.decode(""));
        // Only the icon gets the "null" text check; the labels below do not.
        if (JSONObject.NULL.toString().equals(widgetAdInfo.widgetAdIcon)) {
            widgetAdInfo.widgetAdIcon = "";
        }
        // Each label uses the two-argument optString, so an absent key yields the decoded fallback
        // text rather than empty string.
        widgetAdInfo.downloadStartLabel = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.downloadOngoingLabel = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.downloadResumeLabel = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.installAppLabel = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.openAppLabel = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.type = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (widgetAdInfo.widgetAdIcon != null && !widgetAdInfo.widgetAdIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.widgetAdIcon);
        }
        // Labels are written without an empty check, so a label set to empty string is still
        // passed to JsonUtils.putValue, while an empty icon above is skipped.
        JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.downloadStartLabel);
        JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.downloadOngoingLabel);
        JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.downloadResumeLabel);
        JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.installAppLabel);
        JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.openAppLabel);
        // Type 0 is omitted and is read back as 0 by optInt.
        if (widgetAdInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), widgetAdInfo.type);
        }
        return json;
    }
}
