/*
 * Reads and writes the single nested monitor config of MonitorSettings, handing the nested fields
 * to MonitorConfig's own parseJson and to JsonUtils.putModel. The typed private helpers are
 * reached through the casts in the JsonConverter overrides.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.crash.online.monitor.config.MonitorSettings;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CrashMonitorConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        fillFromJson((MonitorSettings) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        return toJson((MonitorSettings) jsonModel, jSONObject);
    }

    private static void fillFromJson(MonitorSettings monitorSettings, JSONObject jSONObject) {
        if (jSONObject != null) {
            // A fresh MonitorConfig replaces any earlier one on every fill, even when the nested
            // object is absent and optJSONObject returns null.
            monitorSettings.monitorConfig = new MonitorConfig();
            monitorSettings.monitorConfig.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        }
    }

    private static JSONObject toJson(MonitorSettings monitorSettings, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the scalar converters, this writes the config with no zero or null check.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), monitorSettings.monitorConfig);
        return jSONObject;
    }
}
