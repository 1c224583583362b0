/*
 * Groups two ResponseModel records. AppInfoParams holds an app's name, package, version, update
 * time and links; JsScoreParams holds a double score and an int status.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class JsAppInfoHandler {
    public static class AppInfoParams extends ResponseModel {
        public String appName;
        public String packageName;
        public String version;
        public int versionCode;
        public long updateTime;
        public String description;
        public String url;
        public String icon;
        public String signature;
    }

    public static class JsScoreParams extends ResponseModel {
        public double score;
        public int status;
    }
}
