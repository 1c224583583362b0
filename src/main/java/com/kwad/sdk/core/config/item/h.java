/*
 * JSON setting that exposes the imei and oaid fields of its object.
 */
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

// Device identifiers given by the server config.
public final class h extends ConfigJsonItem {
    public h() {
        super("", new JSONObject());
    }

    public String getImei() {
        JSONObject v = getValue();
        // optString gives empty text for a missing field, and a null object also yields empty
        // text.
        return v == null ? "" : v.optString("imei");
    }

    public String getOaid() {
        JSONObject v = getValue();
        return v == null ? "" : v.optString("oaid");
    }
}
