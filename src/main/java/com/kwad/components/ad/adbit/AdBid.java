/*
 * Public bid fields of one ad, on the ResponseModel base.
 */
package com.kwad.components.ad.adbit;

import com.kwad.sdk.core.response.base.ResponseModel;

public class AdBid extends ResponseModel {
    public long creativeId;
    public long ecpm;
    public int bidEcpm;
    public String winNoticeUrl;
    public String materialId;
}
