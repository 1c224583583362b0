/*
 * Three flags held as a response model; each stays false until set.
 */
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.base.ResponseModel;

public class SplashExtraDataImpl extends ResponseModel {
    public boolean disableShake;
    public boolean disableRotate;
    public boolean disableSlide;
}
