/*
 * Groups two ResponseModel records: one holds an app's name and package, the other an int status
 * with progress.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class AppStatusHandler {
    public static class AppInfo extends ResponseModel {
        public String appName;
        public String packageName;
    }

    public static class StatusInfo extends ResponseModel {
        public int status;
        public int progress;
    }
}
