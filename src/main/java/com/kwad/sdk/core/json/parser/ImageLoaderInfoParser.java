/*
 * Converts the image-load counters of an ImageLoaderInfo to and from JSON: totalCount, failedCount
 * and successCount as ints, and duration as a double. The reader copies each value using its opt
 * default. The writer leaves out any counter equal to zero.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ImageLoaderInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((ImageLoaderInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((ImageLoaderInfo) model, jsonObject);
    }

    private static void readFields(ImageLoaderInfo bean, JSONObject json) {
        if (json == null) {
            return;
        }
        bean.totalCount = json.optInt(StringDecoder.decode(""));
        bean.failedCount = json.optInt(StringDecoder.decode(""));
        bean.successCount = json.optInt(StringDecoder.decode(""));
        // optDouble returns NaN, not 0, when the entry is missing or not numeric, so duration
        // reads as NaN in that case while the int counters read as 0.
        bean.duration = json.optDouble(StringDecoder.decode(""));
    }

    /**
     * Passing null makes a new JSONObject; otherwise the given object is returned.
     */
    private static JSONObject writeFields(ImageLoaderInfo bean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (bean.totalCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.totalCount);
        }
        if (bean.failedCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.failedCount);
        }
        if (bean.successCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.successCount);
        }
        // Only an exact 0.0 is skipped; any other value, however small, is written.
        if (bean.duration != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), bean.duration);
        }
        return json;
    }
}
