/*
 * Collects the fields of one commercial log event through chained setters, each returning the same
 * builder, and writes them out with toJson. setType, sampleRate, param and data are short aliases
 * of the full setters. build does not create anything: it only sets the category from an enum
 * value.
 */
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.kwai.adclient.kscommerciallogger.model.LogCategory;

import org.json.JSONObject;

// One log line for the commercial log: where it goes, how often it is kept, and what it says.
public final class CommercialEventBuilder {
    public String category;
    public String subCategory;
    /**
     * Defaults to 1.0 when it is never set, and toJson always writes it.
     */
    public double sampleRate = 1.0;
    public String adType;
    public Object logModel;
    public String tagKey;
    public String tagValue;
    public JsonModel message;

    public static CommercialEventBuilder create() {
        return new CommercialEventBuilder();
    }

    public CommercialEventBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public CommercialEventBuilder setSubCategory(String subCategory) {
        this.subCategory = subCategory;
        return this;
    }

    public CommercialEventBuilder setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public CommercialEventBuilder setAdType(String adType) {
        this.adType = adType;
        return this;
    }

    public CommercialEventBuilder setLogModel(Object logModel) {
        this.logModel = logModel;
        return this;
    }

    /**
     * Holds only one tag, so a second call replaces both the key and the value.
     */
    public CommercialEventBuilder setTags(String key, String value) {
        this.tagKey = key;
        this.tagValue = value;
        return this;
    }

    public CommercialEventBuilder setMessage(JsonModel message) {
        this.message = message;
        return this;
    }

    /**
     * The type is stored as the sub-category. For example, setType("x") makes toJson write
     * subCategory "x".
     */
    public CommercialEventBuilder setType(String type) {
        return setSubCategory(type);
    }

    public CommercialEventBuilder sampleRate(double sampleRate) {
        return setSampleRate(sampleRate);
    }

    public CommercialEventBuilder param(String key, String value) {
        return setTags(key, value);
    }

    public CommercialEventBuilder data(JsonModel message) {
        return setMessage(message);
    }

    /**
     * Returns this same builder. The category string is the enum constant's name().
     */
    public CommercialEventBuilder build(LogCategory category) {
        return setCategory(category.name());
    }

    /**
     * Builds a new JSONObject on every call. The message model goes through putJsonModel, and the
     * plain fields go through putValue.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "category", category);
        JsonUtils.putValue(json, "subCategory", subCategory);
        JsonUtils.putValue(json, "sampleRate", sampleRate);
        JsonUtils.putValue(json, "adType", adType);
        JsonUtils.putValue(json, "tagKey", tagKey);
        JsonUtils.putValue(json, "tagValue", tagValue);
        JsonUtils.putJsonModel(json, "message", message);
        return json;
    }
}
