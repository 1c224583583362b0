/*
 * Commercial log message: category, tag, primary key, JSON message and extra parameters, event id,
 * a double rate and a ratio suffix string.
 */
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.ResponseModel;

import org.json.JSONObject;

public class WebViewCommercialMsg extends ResponseModel {
    public String category;
    public String tag;
    public String primaryKey;
    public JSONObject msg;
    public JSONObject extraParam;
    public String eventId;
    public double rate;
    public String suffixRatio;
}
