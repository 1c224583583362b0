package com.kwad.sdk.core.config.item;

// A setting given as a JSON value, kept as its text.
public final class l extends ConfigStringItem {
    public l(String key, Object defaultValue) {
        super(key, defaultValue == null ? null : defaultValue.toString());
    }

    public l(String key, String defaultValue, boolean unused) {
        super(key, defaultValue);
    }

    @Override
    public void applyJson(org.json.JSONObject json) {
        Object v = json.opt(getKey());
        setValue(v == null ? getDefault() : v.toString());
    }
}
