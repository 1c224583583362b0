/*
 * Only groups ClientInfo, a static ResponseModel record of OS, app, device, network and hardware
 * facts, with no logic of its own. Every field is public and stays 0 or null until filled.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class ClientInfoHandler {
    public static class ClientInfo extends ResponseModel {
        public String osVersion;
        public int osType;
        public String imei;
        public int screenWidth;
        public int screenHeight;
        public String appVersion;
        public String appName;
        public String appId;
        public String manufacturer;
        public String brand;
        public String model;
        public String language;
        public int networkType;
        public String ipAddress;
        public int sdkVersionCode;
        public String userAgent;
        public String carrier;
        public int cpuCount;
        public int totalMemory;
        public int totalStorage;
        public int batteryLevel;
    }
}
