/*
 * Setting whose value is an IdcConfig. A fresh one is built from JSON on each applyJson or
 * loadFrom, and it is saved as the text of its toJson.
 */
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import com.kwad.sdk.core.network.idc.model.IdcConfig;

import org.json.JSONObject;

public final class i extends ConfigItem<IdcConfig> {
    public i() {
        super("", new IdcConfig());
    }

    @Override
    public void applyJson(JSONObject json) {
        IdcConfig config = new IdcConfig();
        // A missing key passes null to parseJson, which JsonModel allows, and the result is a
        // fresh IdcConfig.
        config.parseJson(json.optJSONObject(getKey()));
        setValue(config);
    }

    @Override
    public void saveTo(SharedPreferences.Editor editor) {
        editor.putString(getKey(), getValue().toJson().toString());
    }

    @Override
    public void loadFrom(SharedPreferences preferences) {
        // When no text is stored, "{}" is parsed instead; on any failure the previous value stays
        // in place.
        try {
            IdcConfig config = new IdcConfig();
            config.parseJson(new JSONObject(preferences.getString(getKey(), "{}")));
            setValue(config);
        } catch (Exception ignored) {
        }
    }
}
