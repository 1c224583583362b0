/*
 * Holds tracking values for an ad page as a ResponseModel: template and scene ids, int switches
 * and show types, reward timing, plugin and SDK version, and layout values such as status bar
 * height and screen orientation.
 */
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.ResponseModel;

public class AdTrackLog extends ResponseModel {
    public String templateId;
    public String sceneId;
    public int preLandingPageSwitch;
    public int preLandingPageShowType;
    public int adLiveSwitch;
    public int adTkLiveSwitch;
    public int adLiveComponentReady;
    public int serverCheckSwitch;
    public int rewardAdvanceSwitch;
    public int rewardSkipShowTime;
    public int isPlugin;
    public String apiSdkVersion;
    public int rewardDetailStatusBarHeight;
    public int rewardDetailCallPositionY;
    public int screenOrientation;
}
