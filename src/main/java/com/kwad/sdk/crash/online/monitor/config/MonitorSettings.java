/*
 * After the base parse, afterParseJson copies monitorConfig into config. Both fields then refer to
 * the same MonitorConfig object, or both are null, and a later change to one field's object is
 * seen through the other.
 */
package com.kwad.sdk.crash.online.monitor.config;

import com.kwad.sdk.core.response.base.ResponseModel;

import org.json.JSONObject;

public class MonitorSettings extends ResponseModel {
    public MonitorConfig monitorConfig;
    // The converter fills monitorConfig; CrashMonitorInit reads config.
    public MonitorConfig config;

    @Override
    public void afterParseJson(JSONObject json) {
        super.afterParseJson(json);
        config = monitorConfig;
    }
}
