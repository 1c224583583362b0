package com.kwad.sdk.crash.online.monitor.a;

import com.kwad.sdk.crash.online.monitor.config.CrashMonitorDetail;

public class b extends CrashMonitorDetail {
}
