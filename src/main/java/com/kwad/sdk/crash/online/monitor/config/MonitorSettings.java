package com.kwad.sdk.crash.online.monitor.config;

import com.kwad.sdk.core.response.base.ResponseModel;

public class MonitorSettings extends ResponseModel {
    public MonitorConfig monitorConfig;
}
