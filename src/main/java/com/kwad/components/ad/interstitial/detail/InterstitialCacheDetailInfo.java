/*
 * Interstitial detail time and count, held as public ResponseModel fields.
 */
package com.kwad.components.ad.interstitial.detail;

import com.kwad.sdk.core.response.base.ResponseModel;

public class InterstitialCacheDetailInfo extends ResponseModel {
    public long detailTime;
    public int detailCount;
}
