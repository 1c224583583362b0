/*
 * Only groups AppInfo, a static ResponseModel record of an app's name, package, version, download
 * sources and install options. It is a separate class from AppStatusHandler.AppInfo, so code that
 * uses both must qualify one of them.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class AppInfoHandler {
    public static class AppInfo extends ResponseModel {
        public int type;
        public String appName;
        public String packageName;
        public String version;
        public int versionCode;
        public int packageSize;
        public String md5;
        public String url;
        public String marketUrl;
        public String icon;
        public String extraInfo;
        public String appId;
        public String downloadId;
        public boolean showNotification;
        public boolean autoInstall;
        public boolean autoOpen;
    }
}
