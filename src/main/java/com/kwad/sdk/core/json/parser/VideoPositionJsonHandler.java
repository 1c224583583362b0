/*
 * Moves a WebCardVideoPositionHandler.VideoPosition between its fields and a JSONObject. The model
 * has four ratios stored as doubles and five ints: the margins, width, height and borderRadius.
 * fromJson and toJson cast the model and forward to readFields and writeFields. Each write is
 * skipped for a zero value, so zero and absence are treated alike.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPositionJsonHandler implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((WebCardVideoPositionHandler.VideoPosition) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebCardVideoPositionHandler.VideoPosition) jsonModel, json);
    }

    private static void readFields(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject json) {
        if (json == null) {
            // A null source returns before any field is touched.
            return;
        }
        // Missing doubles read as NaN rather than 0. Since NaN != 0.0 is true, they are passed to
        // JsonUtils.putValue on the next write.
        videoPosition.leftMarginRation = json.optDouble(StringDecoder.decode(""));
        videoPosition.topMarginRation = json.optDouble(StringDecoder.decode(""));
        videoPosition.widthRation = json.optDouble(StringDecoder.decode(""));
        videoPosition.heightWidthRation = json.optDouble(StringDecoder.decode(""));
        // optInt truncates a fractional number, so 12.7 becomes 12. Missing or unparsable values
        // give 0.
        videoPosition.leftMargin = json.optInt(StringDecoder.decode(""));
        videoPosition.topMargin = json.optInt(StringDecoder.decode(""));
        videoPosition.width = json.optInt(StringDecoder.decode(""));
        videoPosition.height = json.optInt(StringDecoder.decode(""));
        videoPosition.borderRadius = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        double leftMarginRation = videoPosition.leftMarginRation;
        // Only an exact zero is skipped; a tiny ratio such as 0.0001 is still written. -0.0
        // compares equal to 0.0, so it is skipped too.
        if (leftMarginRation != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), leftMarginRation);
        }
        double topMarginRation = videoPosition.topMarginRation;
        if (topMarginRation != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), topMarginRation);
        }
        double widthRation = videoPosition.widthRation;
        if (widthRation != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), widthRation);
        }
        double heightWidthRation = videoPosition.heightWidthRation;
        if (heightWidthRation != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), heightWidthRation);
        }
        int leftMargin = videoPosition.leftMargin;
        if (leftMargin != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), leftMargin);
        }
        int topMargin = videoPosition.topMargin;
        if (topMargin != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), topMargin);
        }
        int width = videoPosition.width;
        if (width != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), width);
        }
        int height = videoPosition.height;
        if (height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), height);
        }
        int borderRadius = videoPosition.borderRadius;
        // A zero borderRadius is omitted and reads back as 0, so the round trip holds.
        if (borderRadius != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), borderRadius);
        }
        return json;
    }
}
