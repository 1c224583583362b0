/*
 * ResponseModel record of a last show time and a show count, both zero until set.
 */
package com.kwad.components.ad.splashscreen.local;

import com.kwad.sdk.core.response.base.ResponseModel;

public class SplashLocalInfo extends ResponseModel {
    public long lastShowTime;
    public int showCount;
}
