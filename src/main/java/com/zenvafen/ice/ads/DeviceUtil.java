package com.zenvafen.ice.ads;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.accessibility.AccessibilityManager;

import java.io.File;

/** Device checks the reward server weighs: root, proxy/VPN networks, accessibility helpers. */
public class DeviceUtil {
    public static boolean checkRoot() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /** True when traffic goes through a VPN or an HTTP proxy. */
    public static boolean checkNetwork(Context context) {
        if (System.getProperty("http.proxyHost") != null) {
            return true;
        }
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /** True when an accessibility service that can act for the user is on. */
    public static boolean checkAlly(Context context) {
        AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
        return am != null && !am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC).isEmpty();
    }
}
