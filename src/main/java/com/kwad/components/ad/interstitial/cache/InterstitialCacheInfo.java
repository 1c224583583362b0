/*
 * Interstitial cache time and load count as public ResponseModel fields.
 */
package com.kwad.components.ad.interstitial.cache;

import com.kwad.sdk.core.response.base.ResponseModel;

public class InterstitialCacheInfo extends ResponseModel {
    public long cacheTime;
    public int loadCount;
}
