/*
 * Converts the four corner values of a KSAdJSCornerModel, held as doubles, between the model and a
 * JSONObject. parseJson and toJson cast the JsonModel and delegate to static reader and writer
 * methods. Both methods handle the corners in the same fixed order: top-left, top-right,
 * bottom-right, bottom-left.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPositionCornerJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readCornerModel((KSAdJSCornerModel) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeCornerModel((KSAdJSCornerModel) model, json);
    }

    private static void readCornerModel(KSAdJSCornerModel videoPopupLayoutModel, JSONObject json) {
        if (json != null) {
            // optDouble returns NaN, not 0, for a missing or non-numeric key, so an absent corner
            // is stored as NaN.
            videoPopupLayoutModel.topLeft = json.optDouble(StringDecoder.decode(""));
            videoPopupLayoutModel.topRight = json.optDouble(StringDecoder.decode(""));
            videoPopupLayoutModel.bottomRight = json.optDouble(StringDecoder.decode(""));
            videoPopupLayoutModel.bottomLeft = json.optDouble(StringDecoder.decode(""));
        }
    }

    private static JSONObject writeCornerModel(KSAdJSCornerModel videoPopupLayoutModel, JSONObject target) {
        JSONObject json = target;
        if (target == null) {
            json = new JSONObject();
        }
        // The != 0.0d test is true for NaN, so a corner read as NaN is passed on to putValue
        // rather than skipped; only an exact 0.0 or -0.0 is left out.
        if (videoPopupLayoutModel.topLeft != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoPopupLayoutModel.topLeft);
        }
        if (videoPopupLayoutModel.topRight != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoPopupLayoutModel.topRight);
        }
        if (videoPopupLayoutModel.bottomRight != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoPopupLayoutModel.bottomRight);
        }
        if (videoPopupLayoutModel.bottomLeft != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoPopupLayoutModel.bottomLeft);
        }
        return json;
    }
}
