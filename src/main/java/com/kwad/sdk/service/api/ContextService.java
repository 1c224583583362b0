package com.kwad.sdk.service.api;

import android.content.Context;

/**
 * Declares getters for the host Context, an external flag, the API version and the app's name and
 * id.
 */
public interface ContextService {
    Context getContext();
    boolean getIsExternal();
    String getApiVersion();
    int getApiVersionCode();
    String getAppName();
    String getAppId();
}
