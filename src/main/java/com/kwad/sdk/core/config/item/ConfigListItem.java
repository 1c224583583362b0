/*
 * List setting filled from a JSON array in the server config. Both applyJson and loadFrom fall
 * back to the default when the array is missing or cannot be read, and getList also covers a null
 * value.
 */
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// A list of strings, kept in preferences as a JSON array.
public class ConfigListItem extends ConfigItem<List<String>> {
    public ConfigListItem(String key, List<String> defaultValue) {
        super(key, defaultValue);
    }

    public List<String> getList() {
        List<String> v = getValue();
        return v == null ? getDefault() : v;
    }

    /**
     * Every element becomes text through optString, so [1, "a", true] turns into "1", "a" and
     * "true"; each call builds a fresh list.
     */
    private static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    @Override
    public void applyJson(JSONObject json) {
        JSONArray array = json.optJSONArray(getKey());
        setValue(array == null ? getDefault() : toList(array));
    }

    @Override
    public void saveTo(SharedPreferences.Editor editor) {
        editor.putString(getKey(), new JSONArray(getList()).toString());
    }

    @Override
    public void loadFrom(SharedPreferences preferences) {
        String s = preferences.getString(getKey(), null);
        try {
            // Any failure while parsing, not only malformed JSON, leaves the default in place.
            setValue(s == null ? getDefault() : toList(new JSONArray(s)));
        } catch (Exception e) {
            setValue(getDefault());
        }
    }
}
