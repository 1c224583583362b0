/*
 * Converts the four integer settings of an InstallActivateReminderConfig, two counts and two time
 * values, to and from a JSONObject. Parsing falls back to a per-field default that is decoded and
 * parsed at call time, and building writes all four values unconditionally.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem.InstallActivateReminderConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InstallActivateReminderJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseReminderConfig((InstallActivateReminderConfig)model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildReminderConfigJson((InstallActivateReminderConfig)model, json);
    }

    private static void parseReminderConfig(InstallActivateReminderConfig model, JSONObject json) {
        if (json == null) {
            return;
        }
        // When a key is absent or not numeric, optInt returns the Integer parsed from the decoded
        // fallback text, not 0.
        model.noticeTotalCount = json.optInt(StringDecoder.decode(""),
            new Integer(StringDecoder.decode("")));
        model.perAppNoticeCount = json.optInt(StringDecoder.decode(""),
            new Integer(StringDecoder.decode("")));
        model.noticeAppearTime = json.optInt(StringDecoder.decode(""),
            new Integer(StringDecoder.decode("")));
        model.noticeContinueTime = json.optInt(StringDecoder.decode(""),
            new Integer(StringDecoder.decode("")));
    }

    private static JSONObject buildReminderConfigJson(InstallActivateReminderConfig model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Every field is written even at zero, because leaving a 0 out would make the next parse
        // pick up the fallback value instead of 0.
        JsonUtils.putValue(json, StringDecoder.decode(""), model.noticeTotalCount);
        JsonUtils.putValue(json, StringDecoder.decode(""), model.perAppNoticeCount);
        JsonUtils.putValue(json, StringDecoder.decode(""), model.noticeAppearTime);
        JsonUtils.putValue(json, StringDecoder.decode(""), model.noticeContinueTime);
        return json;
    }
}
