package com.kwad.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.diskcache.helper.DiskCache;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.service.api.FileCacheService;
import com.kwad.sdk.service.api.InstalledAppReportService;
import com.kwad.sdk.utils.SimpleTask;
import com.kwad.sdk.utils.TaskExecutor;

import org.json.JSONObject;

import java.io.File;

// The SDK's start: keeps the context and registers the services its parts look up.
public final class KsAdSDKImpl {
    private static final int SDK_VERSION_CODE = 3035300;
    private static final KsAdSDKImpl INSTANCE = new KsAdSDKImpl();

    public static KsAdSDKImpl get() {
        return INSTANCE;
    }

    public String getSDKVersion() {
        return String.valueOf(SDK_VERSION_CODE);
    }

    public void init(final Context context, final String appId) {
        final Context app = context.getApplicationContext();
        ServiceProvider.setContext(app);
        Logger.init(true);
        ServiceProvider.put(ContextService.class, new ContextService() {
            @Override public Context getContext() { return app; }
            @Override public boolean getIsExternal() { return false; }
            @Override public String getApiVersion() { return getSDKVersion(); }
            @Override public int getApiVersionCode() { return SDK_VERSION_CODE; }
            @Override public String getAppId() { return appId; }

            @Override
            public String getAppName() {
                ApplicationInfo info = app.getApplicationInfo();
                return String.valueOf(app.getPackageManager().getApplicationLabel(info));
            }
        });
        ServiceProvider.put(ConfigService.class, new ConfigService() {
            @Override public double getDeviceScore() { return 0; }
            @Override public String getFilterConfig() { return ""; }
            @Override public boolean hasFlag(long flag) { return ConfigManager.isFlagSet(flag); }
            @Override public boolean isIpSelectEnabled() { return ConfigManager.isNetworkProbeEnabled(); }
            @Override public int getProbeTimeout() { return ConfigManager.getGoodIdcThresholdMs(); }
            @Override public boolean isHttpDnsEnabled() { return ConfigManager.isNetworkProbeEnabled(); }
        });
        ServiceProvider.put(FileCacheService.class, new FileCacheService() {
            @Override public File getCachedFile(String url) { return DiskCache.getInstance().getFile(url); }

            @Override
            public boolean download(boolean async, final String url, String name, String md5) {
                if (async) {
                    DiskCache.getInstance().prefetch(url);
                    return true;
                }
                return DiskCache.getInstance().fetchAndCache(url, null);
            }
        });
        // The install report server is not rebuilt: reports go to the log.
        ServiceProvider.put(InstalledAppReportService.class, new InstalledAppReportService() {
            @Override
            public void report(JSONObject appInfo, int type) {
                Logger.i("InstalledAppReport", type + " " + appInfo);
            }
        });
        // Plug-in loading and the sensor features are the host loader's; here the SDK runs in the app itself.
        ServiceProvider.put(com.kwad.sdk.service.a.e.class, ServiceProvider::handleException);
        ServiceProvider.put(com.kwad.sdk.service.a.f.class, () -> false);
        ServiceProvider.put(com.kwad.sdk.service.a.h.class, new com.kwad.sdk.service.a.h() {
            @Override public boolean xW() { return false; }
            @Override public boolean xU() { return false; }
            @Override public boolean yk() { return false; }
            @Override public boolean yl() { return false; }
        });
        TaskExecutor.execute(new SimpleTask() {
            @Override
            public void doTask() {
                ConfigManager.initialize(app);
            }
        });
    }
}
