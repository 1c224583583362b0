package com.kwad.sdk.core.config.item;

public class ConfigFloatItem {
    private final String key;
    private Float value;
    public ConfigFloatItem(String key, float def) { this.key = key; this.value = def; }
    public Float getValue() { return value; }
    public void applyJson(org.json.JSONObject json) { if (json != null && json.has(key)) value = (Float) json.opt(key); }
}
