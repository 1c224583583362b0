/*
 * A response model with a shake flag and two integer settings for live display status and style.
 */
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.base.ResponseModel;

public class NativeAdExtraDataImpl extends ResponseModel {
    public boolean enableShake;
    public int showLiveStatus;
    public int showLiveStyle;
}
