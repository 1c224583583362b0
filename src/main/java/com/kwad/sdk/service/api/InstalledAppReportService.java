package com.kwad.sdk.service.api;

import org.json.JSONObject;

/**
 * Declares one method that reports an app's JSON info with a type code.
 */
public interface InstalledAppReportService {
    // type 1: installed, 2: uninstalled
    void report(JSONObject appInfo, int type);
}
