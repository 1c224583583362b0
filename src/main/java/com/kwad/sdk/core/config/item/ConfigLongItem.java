/*
 * Long setting stored natively in SharedPreferences; getLong reads a null value as the default.
 */
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class ConfigLongItem extends ConfigItem<Long> {
    public ConfigLongItem(String key, long defaultValue) {
        super(key, defaultValue);
    }

    public long getLong() {
        Long v = getValue();
        return v == null ? getDefault() : v;
    }

    @Override
    public void applyJson(JSONObject json) {
        // optLong accepts a number or numeric text, so "42" gives 42; a missing key or non-numeric
        // text gives the default.
        setValue(json.optLong(getKey(), getDefault()));
    }

    @Override
    public void saveTo(SharedPreferences.Editor editor) {
        editor.putLong(getKey(), getLong());
    }

    @Override
    public void loadFrom(SharedPreferences preferences) {
        setValue(preferences.getLong(getKey(), getDefault()));
    }
}
