/*
 * Returns the context that ServiceProvider holds, which KsAdSDKImpl.init sets.
 */
package com.kwad.sdk.app;

public final class ContextProvider {
    public static android.content.Context getContext() { return com.kwad.sdk.service.ServiceProvider.getContext(); }
}
