package com.kwad.sdk.core.config.item;

public class ConfigIntItem {
    private final String key;
    private Integer value;
    public ConfigIntItem(String key, int def) { this.key = key; this.value = def; }
    public Integer getValue() { return value; }
    public void applyJson(org.json.JSONObject json) { if (json != null && json.has(key)) value = (Integer) json.opt(key); }
}
