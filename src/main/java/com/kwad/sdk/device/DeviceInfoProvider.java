/*
 * An interface of nineteen String getters for app, device, network and locale details. They run
 * from app id and version through brand, device identifiers, IP, language, location and model, to
 * network type, OS, package, process, screen resolution, SDK version, timezone and user agent.
 * Every value, including location and resolution, is returned as a string.
 */
package com.kwad.sdk.device;

public interface DeviceInfoProvider {
    String getAppId();

    String getAppVersion();

    String getBrand();

    String getDeviceId();

    String getIccId();

    String getIp();

    String getLanguage();

    String getLocation();

    String getManufacturer();

    String getModel();

    String getNetworkType();

    String getOaid();

    String getOsVersion();

    String getPackageName();

    String getProcessName();

    String getScreenResolution();

    String getSdkVersion();

    String getTimezone();

    String getUserAgent();
}
