/*
 * Holds PreLoadItem, a ResponseModel record that pairs a preloadId with two long times, cacheTime
 * and expiredTime.
 */
package com.kwad.components.ad.splashscreen;

import com.kwad.sdk.core.response.base.ResponseModel;

public class SplashPreloadManager {
    public static class PreLoadItem extends ResponseModel {
        public long cacheTime;
        public long expiredTime;
        public String preloadId;
    }
}
