/*
 * Copies the fields of a PackageManager PackageInfo into a plain AppPackageInfo, then writes that
 * object as JSON with keys matching the field names. createAppPackageInfo comes first and its
 * result feeds toJson; the values are a snapshot taken at creation.
 */
package com.kwad.sdk.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONObject;

public final class InstalledAppInfoManager {
    public static final class AppPackageInfo {
        public String packageName;
        public String appName;
        public String versionName;
        public long versionCode;
        public long firstInstallTime;
        public long lastUpdateTime;
    }

    public static AppPackageInfo createAppPackageInfo(PackageInfo info, PackageManager pm) {
        AppPackageInfo app = new AppPackageInfo();
        app.packageName = info.packageName;
        app.versionName = info.versionName;
        // getLongVersionCode needs API 28 or later; it joins the major and minor version codes
        // into one long.
        app.versionCode = info.getLongVersionCode();
        app.firstInstallTime = info.firstInstallTime;
        app.lastUpdateTime = info.lastUpdateTime;
        // Without applicationInfo, appName stays null; toJson then leaves the appName key out,
        // just as it does for a null versionName.
        if (info.applicationInfo != null) {
            app.appName = String.valueOf(pm.getApplicationLabel(info.applicationInfo));
        }
        return app;
    }

    public static JSONObject toJson(AppPackageInfo app) {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, "packageName", app.packageName);
        JsonUtils.putValue(json, "appName", app.appName);
        JsonUtils.putValue(json, "versionName", app.versionName);
        JsonUtils.putValue(json, "versionCode", app.versionCode);
        JsonUtils.putValue(json, "firstInstallTime", app.firstInstallTime);
        JsonUtils.putValue(json, "lastUpdateTime", app.lastUpdateTime);
        return json;
    }
}
