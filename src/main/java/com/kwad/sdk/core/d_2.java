/*
 * Converter for b_2 models: a reads JSON into a model, and b writes a model into JSON.
 */
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface d_2 {
    void a(b_2 model, JSONObject json);

    JSONObject b(b_2 model, JSONObject json);
}
