package com.kwad.sdk.core.config.item;

public class ConfigBooleanItem {
    private final String key;
    private Boolean value;
    public ConfigBooleanItem(String key, boolean def) { this.key = key; this.value = def; }
    public Boolean getValue() { return value; }
    public void applyJson(org.json.JSONObject json) { if (json != null && json.has(key)) value = (Boolean) json.opt(key); }
}
