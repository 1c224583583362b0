/*
 * Public fields of one reward check: its type, request status and code, creative and position ids,
 * data load interval and enviType.
 */
package com.kwad.components.ad.reward.check;

import com.kwad.sdk.core.response.base.ResponseModel;

public class RewardCheckMonitorInfo extends ResponseModel {
    public int checkType;
    public int requestStatus;
    public int code;
    public long creativeId;
    public long dataLoadInterval;
    public long posId;
    public int enviType;
}
