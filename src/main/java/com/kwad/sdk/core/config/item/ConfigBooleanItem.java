/*
 * Boolean setting read from server JSON and kept natively in SharedPreferences.
 */
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class ConfigBooleanItem extends ConfigItem<Boolean> {
    public ConfigBooleanItem(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    /**
     * Falls back to the default when the value was set to null, so saveTo never writes null.
     */
    public boolean getBoolean() {
        Boolean v = getValue();
        return v == null ? getDefault() : v;
    }

    @Override
    public void applyJson(JSONObject json) {
        // optBoolean gives the default when the key is missing or holds anything other than true
        // or false.
        setValue(json.optBoolean(getKey(), getDefault()));
    }

    @Override
    public void saveTo(SharedPreferences.Editor editor) {
        editor.putBoolean(getKey(), getBoolean());
    }

    @Override
    public void loadFrom(SharedPreferences preferences) {
        setValue(preferences.getBoolean(getKey(), getDefault()));
    }
}
