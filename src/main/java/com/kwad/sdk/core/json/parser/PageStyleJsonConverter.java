/*
 * Moves the two int style values of a PageStyle between the model and a JSONObject. parseJson and
 * toJson cast to PageStyle and call the static reader and writer.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.page.model.PageStyle;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PageStyleJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readPageStyle((PageStyle) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writePageStyle((PageStyle) model, json);
    }

    /**
     * A null json is ignored; a missing key sets the field to 0 through optInt.
     */
    private static void readPageStyle(PageStyle pageStyle, JSONObject json) {
        if (json != null) {
            pageStyle.adStyle = json.optInt(StringDecoder.decode(""));
            pageStyle.styleType = json.optInt(StringDecoder.decode(""));
        }
    }

    /**
     * Reuses target when it is non-null; zero values are omitted, and the reader maps their
     * absence back to 0.
     */
    private static JSONObject writePageStyle(PageStyle pageStyle, JSONObject target) {
        JSONObject json = target;
        if (target == null) {
            json = new JSONObject();
        }
        if (pageStyle.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageStyle.adStyle);
        }
        if (pageStyle.styleType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageStyle.styleType);
        }
        return json;
    }
}
