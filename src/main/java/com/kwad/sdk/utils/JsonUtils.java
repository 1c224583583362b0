/*
 * Writes values into org.json objects without throwing, and converts JsonModel lists and text.
 * Every putValue overload ends in the private put, which skips a null object or value and swallows
 * JSONException. The list and model writers convert through toJson first, and fromJson fills a
 * fresh creator instance from parsed text.
 */
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonModelCreator;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    private JsonUtils() {
    }

    public static void putValue(JSONObject json, String key, int value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, long value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, boolean value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, double value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, String value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, JSONObject value) {
        put(json, key, value);
    }

    public static void putValue(JSONObject json, String key, JSONArray value) {
        put(json, key, value);
    }

    // Model elements are written through their own toJson(), other elements as they are.
    public static void putValue(JSONObject json, String key, List<?> list) {
        // A null list leaves the key absent rather than writing an empty array.
        if (list != null) {
            put(json, key, toJson(list));
        }
    }

    public static void putJsonModel(JSONObject json, String key, JsonModel model) {
        if (model != null) {
            put(json, key, model.toJson());
        }
    }

    public static void putModel(JSONObject json, String key, JsonModel model) {
        putJsonModel(json, key, model);
    }

    public static JSONArray toJson(List<?> list) {
        JSONArray array = new JSONArray();
        for (Object item : list) {
            // Each JsonModel element is converted by its own toJson, so a list holding a model and
            // 3 gives an array holding an object and 3.
            array.put(item instanceof JsonModel ? ((JsonModel) item).toJson() : item);
        }
        return array;
    }

    public static <T extends JsonModel> T fromJson(String text, JsonModelCreator<T> creator) {
        T model = creator.createInstance();
        try {
            model.parseJson(new JSONObject(text));
        } catch (JSONException e) {
            // Malformed text yields null rather than a half-filled model; any other exception
            // thrown by parseJson propagates.
            return null;
        }
        return model;
    }

    private static void put(JSONObject json, String key, Object value) {
        // A null value, such as a null String, leaves the key out instead of setting it to JSON
        // null.
        if (json == null || value == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // NaN and infinite doubles are not valid JSON; they are left out.
        }
    }
}
