/*
 * Int setting stored natively in SharedPreferences; a null value is read back as the default.
 */
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONObject;

public class ConfigIntItem extends ConfigItem<Integer> {
    public ConfigIntItem(String key, int defaultValue) {
        super(key, defaultValue);
    }

    public int getInt() {
        Integer v = getValue();
        return v == null ? getDefault() : v;
    }

    /**
     * Only positive values count as enabled: 1 gives true, while 0 and -1 both give false.
     */
    public boolean isEnabled() {
        return getInt() > 0;
    }

    @Override
    public void applyJson(JSONObject json) {
        // optInt also accepts numeric text and truncates fractions, so 2.9 becomes 2; any other
        // value gives the default.
        setValue(json.optInt(getKey(), getDefault()));
    }

    @Override
    public void saveTo(SharedPreferences.Editor editor) {
        editor.putInt(getKey(), getInt());
    }

    @Override
    public void loadFrom(SharedPreferences preferences) {
        setValue(preferences.getInt(getKey(), getDefault()));
    }
}
