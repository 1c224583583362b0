package com.kwad.sdk.core.config.item;

public class ConfigStringItem {
    private final String key;
    private String value;
    public ConfigStringItem(String key, String def) { this.key = key; this.value = def; }
    public String getValue() { return value; }
    public void applyJson(org.json.JSONObject json) { if (json != null && json.has(key)) value = (String) json.opt(key); }
}
