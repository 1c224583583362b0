/*
 * Model that reads itself from JSON, with null allowed, and writes itself back out.
 */
package com.kwad.sdk.core;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonModel {
    void parseJson(@Nullable JSONObject json);

    JSONObject toJson();
}
