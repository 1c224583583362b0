/*
 * Serves as the base of the JSON models. parseJson and toJson look up a converter by the runtime
 * class in ConverterRegistry, call it through whichever of two converter interfaces it implements,
 * and then run an after-hook that subclasses may override.
 */
package com.kwad.sdk.core.response.a;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.json.ConverterRegistry;

import org.json.JSONObject;

/**
 * Base model: parseJson and toJson go through the converter registered for the model's class.
 */
public abstract class a implements b_2 {

    @Override
    public void parseJson(@Nullable JSONObject json) {
        // The lookup uses getClass, so each subclass needs its own registration. With none, the
        // fields stay unchanged but afterParseJson still runs.
        Object converter = ConverterRegistry.get(getClass());
        if (converter instanceof JsonConverter) {
            ((JsonConverter) converter).parseJson(this, json);
        } else if (converter instanceof d_2) {
            ((d_2) converter).a(this, json);
        }
        afterParseJson(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        Object converter = ConverterRegistry.get(getClass());
        if (converter instanceof JsonConverter) {
            // The object the converter returns replaces the one passed in.
            json = ((JsonConverter) converter).toJson(this, json);
        } else if (converter instanceof d_2) {
            json = ((d_2) converter).b(this, json);
        }
        // Runs even when no converter is found, in which case an empty object is returned.
        afterToJson(json);
        return json;
    }

    /**
     * AdRequestModel overrides this hook to copy expireTime into timestamp.
     */
    public void afterParseJson(@Nullable JSONObject json) {
    }

    public void afterToJson(JSONObject json) {
    }
}
