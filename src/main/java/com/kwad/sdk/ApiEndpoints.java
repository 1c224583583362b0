package com.kwad.sdk;

import com.kwad.sdk.core.config.ConfigManager;

public final class ApiEndpoints {
    // The API host given by the SDK config.
    public static String getHost() {
        return ConfigManager.getApiHost();
    }
}
