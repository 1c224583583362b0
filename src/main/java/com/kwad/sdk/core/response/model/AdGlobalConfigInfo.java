/*
 * Carries response-wide settings; AdResultData.obtainVideoPreCacheConfig reads
 * adVideoPreCacheConfig from here, and returns null when this object is missing.
 */
package com.kwad.sdk.core.response.model;

public class AdGlobalConfigInfo extends ResponseModel {
    public int neoPageType;
    public NeoScanAggregationSceneInfo neoScanAggregationSceneInfo;
    public AdVideoPreCacheConfig adVideoPreCacheConfig;

    public static class NeoScanAggregationSceneInfo extends ResponseModel {
        public boolean neoCountDownNeedSwipeTrigger;
        public int neoCountDownTime;
        public boolean noActionStopCountDown;
        public int noActionTime;
        public boolean guidSwipezShowMore;
        public boolean mute;
    }
}
