/*
 * Setting whose value is a JSON object, kept in SharedPreferences as its text.
 */
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigJsonItem extends ConfigItem<JSONObject> {
    public ConfigJsonItem(String key, JSONObject defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public void applyJson(JSONObject json) {
        // optJSONObject returns null for a missing key or for a value that is not an object, and
        // either case falls back to the default.
        JSONObject v = json.optJSONObject(getKey());
        setValue(v != null ? v : getDefault());
    }

    @Override
    public void saveTo(SharedPreferences.Editor editor) {
        JSONObject v = getValue();
        // Passing null to putString removes the key, so a null value is later loaded back as the
        // default.
        editor.putString(getKey(), v == null ? null : v.toString());
    }

    @Override
    public void loadFrom(SharedPreferences preferences) {
        String s = preferences.getString(getKey(), null);
        try {
            // Stored text that no longer parses is replaced by the default instead of letting the
            // exception out.
            setValue(s == null ? getDefault() : new JSONObject(s));
        } catch (JSONException e) {
            setValue(getDefault());
        }
    }
}
