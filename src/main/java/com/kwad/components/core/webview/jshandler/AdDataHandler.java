/*
 * AdData adapts an AdResultData to JsonModel by delegating both directions to the wrapped object.
 * parseJson writes into that same instance rather than a copy, so the caller's AdResultData
 * changes. A null adResultData throws NullPointerException on either call.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdResultData;
import org.json.JSONObject;

public final class AdDataHandler {
    public static final class AdData implements JsonModel {
        private final AdResultData adResultData;

        public AdData(AdResultData adResultData) {
            this.adResultData = adResultData;
        }

        @Override
        public void parseJson(JSONObject json) {
            adResultData.parseJson(json);
        }

        @Override
        public JSONObject toJson() {
            return adResultData.toJson();
        }
    }
}
