/*
 * Builds a status tree as a ResponseModel. The root holds a type and subtype, splash info with a
 * daily show count and shake, rotate and slide switches, native request info with a shake switch,
 * and a list of request entries. Nested models and the list stay null until set or parsed.
 */
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.ResponseModel;

import java.util.List;

public class StatusInfo extends ResponseModel {
    public int type;
    public int subType;
    public SplashAdInfo splashAdInfo;
    public NativeAdRequestInfo nativeAdRequestInfo;
    public List<AdRequestModel> adRequestList;

    public static class NativeAdRequestInfo extends ResponseModel {
        public NativeAdStyleControl nativeAdStyleControl;
    }

    public static class NativeAdStyleControl extends ResponseModel {
        /**
         * The polarity is the opposite of the splash switch: with both at their default of false,
         * native shake is off but splash shake is not disabled.
         */
        public boolean enableShake;
    }

    public static class SplashAdInfo extends ResponseModel {
        public int dailyShowCount;
        public SplashStyleControl splashStyleControl;
    }

    public static class SplashStyleControl extends ResponseModel {
        public boolean disableShake;
        public boolean disableRotate;
        public boolean disableSlide;
    }
}
