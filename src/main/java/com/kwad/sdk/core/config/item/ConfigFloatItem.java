/*
 * Float setting stored natively in SharedPreferences; getFloat falls back to the default when the
 * value is null.
 */
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class ConfigFloatItem extends ConfigItem<Float> {
    public ConfigFloatItem(String key, float defaultValue) {
        super(key, defaultValue);
    }

    public float getFloat() {
        Float v = getValue();
        return v == null ? getDefault() : v;
    }

    @Override
    public void applyJson(JSONObject json) {
        // JSON numbers arrive as double and are narrowed, so a server value such as 0.1 is kept
        // only to float precision.
        setValue((float) json.optDouble(getKey(), getDefault()));
    }

    @Override
    public void saveTo(SharedPreferences.Editor editor) {
        editor.putFloat(getKey(), getFloat());
    }

    @Override
    public void loadFrom(SharedPreferences preferences) {
        setValue(preferences.getFloat(getKey(), getDefault()));
    }
}
