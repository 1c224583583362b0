/*
 * Uses the ad's outside click time when it is positive; otherwise, for example at 0, it uses the
 * current milliseconds.
 */
package com.kwad.sdk.utils;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdClickUtils {
    public static long getClickTime(AdTemplate adTemplate) {
        return adTemplate.mOutClickTimeParam > 0 ? adTemplate.mOutClickTimeParam : System.currentTimeMillis();
    }
}
