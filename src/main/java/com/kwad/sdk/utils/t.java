/*
 * Forwards each putValue overload, and a, to the matching JsonUtils method, so the same null
 * skipping and exception swallowing apply.
 */
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;

import java.util.List;

import org.json.JSONObject;

public final class t {

    private t() {
    }

    public static void putValue(JSONObject json, String key, int value) {
        JsonUtils.putValue(json, key, value);
    }

    public static void putValue(JSONObject json, String key, long value) {
        JsonUtils.putValue(json, key, value);
    }

    public static void putValue(JSONObject json, String key, boolean value) {
        JsonUtils.putValue(json, key, value);
    }

    public static void putValue(JSONObject json, String key, double value) {
        JsonUtils.putValue(json, key, value);
    }

    public static void putValue(JSONObject json, String key, String value) {
        JsonUtils.putValue(json, key, value);
    }

    /**
     * A null list leaves the key absent, and JsonModel elements go through their own toJson.
     */
    public static void putValue(JSONObject json, String key, List<?> list) {
        JsonUtils.putValue(json, key, list);
    }

    /**
     * Writes model.toJson() under key, or nothing at all for a null model.
     */
    public static void a(JSONObject json, String key, JsonModel model) {
        JsonUtils.putJsonModel(json, key, model);
    }
}
