/*
 * Holds one ad request entry as a ResponseModel, in which timestamp mirrors expireTime both ways.
 * The constructor and setTimestamp write both fields. After parsing, afterParseJson copies the
 * parsed expireTime back into timestamp.
 */
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.ResponseModel;

import org.json.JSONObject;

public class AdRequestModel extends ResponseModel {
    public int adStyle;
    public int taskType;
    public int count;
    public long expireTime;
    // Kept by the converter under expireTime.
    public long timestamp;

    public AdRequestModel() {
    }

    public AdRequestModel(int adStyle, int taskType, int count, long timestamp) {
        this.adStyle = adStyle;
        this.taskType = taskType;
        this.count = count;
        setTimestamp(timestamp);
    }

    public void setTimestamp(long timestamp) {
        // For example, setTimestamp(1000) leaves both fields at 1000, so toJson writes 1000 as
        // expireTime.
        this.timestamp = timestamp;
        this.expireTime = timestamp;
    }

    @Override
    public void afterParseJson(JSONObject json) {
        super.afterParseJson(json);
        // Runs after the converter has filled expireTime. Without this line, timestamp would stay
        // 0 after parsing.
        timestamp = expireTime;
    }
}
