/*
 * Two chains of default methods. The read chain runs from parseJson down to parse, which does
 * nothing. The write chain runs from toJson down to writeToJson, which returns the given object
 * unchanged.
 */
package com.kwad.sdk.core;

import org.json.JSONObject;

/**
 * Each converter overrides one read and one write method; the defaults hand on down the chain,
 * so parseJson and toJson reach whichever pair a converter names.
 */
public interface JsonConverter {
    /**
     * A call enters the chain at whichever method it names and only moves downward. An override is
     * reached from every method above it but skipped by calls that enter below it. For example,
     * overriding decode serves parseJson, yet a direct readJson call never reaches it.
     */
    default void parseJson(JsonModel model, JSONObject json) {
        fromJson(model, json);
    }

    default void fromJson(JsonModel model, JSONObject json) {
        fillFromJson(model, json);
    }

    default void fillFromJson(JsonModel model, JSONObject json) {
        parseFields(model, json);
    }

    default void parseFields(JsonModel model, JSONObject json) {
        readFields(model, json);
    }

    default void readFields(JsonModel model, JSONObject json) {
        decode(model, json);
    }

    default void decode(JsonModel model, JSONObject json) {
        readJson(model, json);
    }

    default void readJson(JsonModel model, JSONObject json) {
        populateFromJson(model, json);
    }

    default void populateFromJson(JsonModel model, JSONObject json) {
        readFromJson(model, json);
    }

    default void readFromJson(JsonModel model, JSONObject json) {
        parse(model, json);
    }

    default void parse(JsonModel model, JSONObject json) {
    }

    /**
     * With no override, toJson hands back the very json object it was given, so a caller passing
     * null gets null.
     */
    default JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields(model, json);
    }

    default JSONObject writeFields(JsonModel model, JSONObject json) {
        return encode(model, json);
    }

    default JSONObject encode(JsonModel model, JSONObject json) {
        return writeJson(model, json);
    }

    default JSONObject writeJson(JsonModel model, JSONObject json) {
        return buildJson(model, json);
    }

    default JSONObject buildJson(JsonModel model, JSONObject json) {
        return writeToJson(model, json);
    }

    default JSONObject writeToJson(JsonModel model, JSONObject json) {
        return json;
    }
}
