/*
 * ResponseModel record carrying a single int, skipSecond, which is zero until assigned.
 */
package com.kwad.components.ad.splashscreen.local;

import com.kwad.sdk.core.response.base.ResponseModel;

public class SplashSkipViewModel extends ResponseModel {
    public int skipSecond;
}
