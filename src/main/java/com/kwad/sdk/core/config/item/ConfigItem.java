/*
 * Base of every typed setting. It holds a key, a fixed default and a mutable current value.
 * Subclasses move that value between server JSON (applyJson) and SharedPreferences (saveTo,
 * loadFrom).
 */
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import com.kwad.sdk.core.config.ConfigRegistry;

import org.json.JSONObject;

// One server setting: its key, default and current value; registers itself by key.
public abstract class ConfigItem<T> {
    private final String key;
    private final T defaultValue;
    private T value;

    public ConfigItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        // Starting at the default means any read before applyJson or loadFrom returns the default.
        this.value = defaultValue;
        // Registration happens in the constructor, so merely creating an item, including any
        // subclass instance, adds it to ConfigRegistry.
        ConfigRegistry.register(this);
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getDefault() {
        return defaultValue;
    }

    public abstract void applyJson(JSONObject json);

    public abstract void saveTo(SharedPreferences.Editor editor);

    public abstract void loadFrom(SharedPreferences preferences);
}
