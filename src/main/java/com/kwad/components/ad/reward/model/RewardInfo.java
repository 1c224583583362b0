/*
 * Reward time and reward type as public ResponseModel fields.
 */
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class RewardInfo extends ResponseModel {
    public long rewardTime;
    public int rewardType;
}
