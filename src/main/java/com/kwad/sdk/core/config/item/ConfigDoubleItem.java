/*
 * Double setting; SharedPreferences has no double type, so the raw bits are stored as a long.
 */
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class ConfigDoubleItem extends ConfigItem<Double> {
    public ConfigDoubleItem(String key, double defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public void applyJson(JSONObject json) {
        setValue(json.optDouble(getKey(), getDefault()));
    }

    @Override
    public void saveTo(SharedPreferences.Editor editor) {
        // The bits round-trip exactly: 1.5 is stored as 0x3FF8000000000000, and loadFrom turns
        // that back into 1.5.
        editor.putLong(getKey(), Double.doubleToLongBits(getValue()));
    }

    @Override
    public void loadFrom(SharedPreferences preferences) {
        setValue(Double.longBitsToDouble(preferences.getLong(getKey(), Double.doubleToLongBits(getDefault()))));
    }
}
