/*
 * afterParseJson runs the base parse, stores the whole JSON object and reads goodIdcThresholdMs
 * from it. getAppConfigData later passes that stored object through a caller's Mapper. It returns
 * the result only when the result is a JSONObject, and otherwise returns the caller's default. The
 * two nested models group pairs of TemplateConfig values for coupon pages.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.function.Mapper;

import org.json.JSONObject;

// The SDK config from the server; keeps the parsed JSON for the parts that read their own sections.
public class SdkConfigData extends ResponseModel {
    /**
     * The value 200 remains when the JSON lacks this key or the value cannot be read as an int,
     * because optInt falls back to the current value. It also remains when afterParseJson receives
     * null.
     */
    public int goodIdcThresholdMs = 200;
    private JSONObject appConfig;

    @Override
    public void afterParseJson(JSONObject json) {
        super.afterParseJson(json);
        if (json != null) {
            // A null json skips this block, so an object stored by an earlier parse is kept rather
            // than cleared.
            appConfig = json;
            goodIdcThresholdMs = json.optInt("goodIdcThresholdMs", goodIdcThresholdMs);
        }
    }

    /**
     * Returns def cast to JSONObject in two cases: no JSON has been parsed yet, or the mapper
     * returns anything other than a JSONObject, such as a String or null. def must therefore be
     * null or a JSONObject, or the cast throws ClassCastException.
     */
    public JSONObject getAppConfigData(Object def, Mapper mapper) {
        if (appConfig == null) {
            return (JSONObject) def;
        }
        // The mapper receives the full stored object and picks its own section. Any exception it
        // throws propagates to the caller.
        Object result = mapper.apply(appConfig);
        return result instanceof JSONObject ? (JSONObject) result : (JSONObject) def;
    }

    public static class CouponActiveConfig extends ResponseModel {
        public int popUpShowTimeSeconds;
        public String title;
        public String secondTitle;
        public String bottomTitle;
        public int videoThreshold;
        public int videoSeconds;
        public TemplateConfig couponOpenConfig;
        public TemplateConfig couponInfoConfig;
        public ActivityInfo activityInfo;
    }

    public static class TemplateConfigMap extends ResponseModel {
        public TemplateConfig couponOpenConfig;
        public TemplateConfig couponInfoConfig;
    }
}
