/*
 * A response model of seven strings describing a crash context: app id, SDK version, device model,
 * OS version, package name, process name and thread name.
 */
package com.kwad.sdk.crash.online.monitor.config;

import com.kwad.sdk.core.response.base.ResponseModel;

public class CrashMonitorDetail extends ResponseModel {
    public String appId;
    public String sdkVersion;
    public String deviceModel;
    public String osVersion;
    public String packageName;
    public String processName;
    public String threadName;
}
