package com.kwad.sdk.service.handler;

import android.content.Context;

/**
 * Declares one method that opens a URL in a Context and returns an int.
 */
public interface DeeplinkHandler {
    int openUrl(Context context, String url);
}
