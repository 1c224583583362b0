package com.kwad.sdk.utils;

import android.content.Context;

// Device identifiers need permissions this SDK part does not ask for: each degrades to "".
public final class DeviceIdentifierUtils {
    public static String getDeviceId() { return ""; }
    public static String getWifiName(Context c) { return ""; }
    public static String getOaid() { return ""; }
    public static String getNetworkOperator(Context c) { return ""; }
    public static String getCellId(Context c) { return ""; }
}
