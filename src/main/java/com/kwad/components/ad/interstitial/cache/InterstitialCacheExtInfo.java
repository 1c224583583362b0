/*
 * Three public fields of extra interstitial cache data, on ResponseModel.
 */
package com.kwad.components.ad.interstitial.cache;

import com.kwad.sdk.core.response.base.ResponseModel;

public class InterstitialCacheExtInfo extends ResponseModel {
    public long extTime;
    public int extType;
    public int extFlag;
}
