/*
 * Holds a flat set of flags, reached from AdInfo.AdBaseInfo through its mABParams field.
 */
package com.kwad.sdk.core.response.model;

public class ABParams extends ResponseModel {
    public int videoBlackAreaClick;
    public int videoBlackAreaNewStyle;
    public String drawActionBarTimes;
    public int showVideoAtH5;
    public int playableStyle;
}
