/*
 * Load outcome contract: onAdLoaded gets a non-null result and a fromCache flag, and onError gets
 * a code and a message.
 */
package com.kwad.components.core.request;

import androidx.annotation.NonNull;
import com.kwad.sdk.core.response.model.AdResultData;

public interface AdLoadListener {
    void onAdLoaded(@NonNull AdResultData adResultData, boolean fromCache);

    void onError(int code, String msg);
}
