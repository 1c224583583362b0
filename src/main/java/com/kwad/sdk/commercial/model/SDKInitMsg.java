/*
 * Record of one SDK start: timing values, the result and its error reason, and ints for the count,
 * process, thread, dynamic SDK and build number.
 */
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class SDKInitMsg extends ResponseModel {
    public long launchIntervalTime;
    public long totalDurationTime;
    public int initStatus;
    public String errorReason;
    public int initCount;
    public int initProcess;
    public int initThread;
    public int intDynamicSDK;
    public int intBuildNumber;
}
