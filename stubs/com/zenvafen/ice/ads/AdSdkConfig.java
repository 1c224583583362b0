// Stand-in for the ad aggregation SDK's start-up configuration (AdSdkConfig): what the app hands AdSdk.init.
package com.zenvafen.ice.ads;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AdSdkConfig {
    public final boolean debug;
    public final Function0<Integer> iconRes;
    public final Function0<String> idPrefix;
    public final Function0<Object> configValue;
    public final Function0<Object> appInfo;
    public final Function3<Activity, ViewGroup, String, Unit> nativeLoader;

    public AdSdkConfig(boolean debug, Function0<Integer> iconRes, Function0<String> idPrefix, Function0<Object> configValue,
                       Function0<Object> appInfo, Function3<Activity, ViewGroup, String, Unit> nativeLoader) {
        this.debug = debug;
        this.iconRes = iconRes;
        this.idPrefix = idPrefix;
        this.configValue = configValue;
        this.appInfo = appInfo;
        this.nativeLoader = nativeLoader;
    }
}
