/*
 * String setting; applyJson turns non-string JSON values into text, so the number 5 is stored as
 * "5".
 */
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class ConfigStringItem extends ConfigItem<String> {
    public ConfigStringItem(String key, String defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public void applyJson(JSONObject json) {
        setValue(json.optString(getKey(), getDefault()));
    }

    @Override
    public void saveTo(SharedPreferences.Editor editor) {
        // A null value makes putString remove the key, and loadFrom then returns the default.
        editor.putString(getKey(), getValue());
    }

    @Override
    public void loadFrom(SharedPreferences preferences) {
        setValue(preferences.getString(getKey(), getDefault()));
    }
}
