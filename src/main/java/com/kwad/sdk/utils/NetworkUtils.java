package com.kwad.sdk.utils;

public final class NetworkUtils {
    public static int getNetworkType(android.content.Context c) { return 0; }
}
