package com.kwad.sdk.service.api;

/**
 * Declares config getters: a device score, a filter string, a flag test, and IP, probe and DNS
 * settings.
 */
public interface ConfigService {
    double getDeviceScore();

    String getFilterConfig();

    boolean hasFlag(long flag);

    boolean isIpSelectEnabled();

    int getProbeTimeout();

    boolean isHttpDnsEnabled();
}
