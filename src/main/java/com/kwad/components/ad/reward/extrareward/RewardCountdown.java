package com.kwad.components.ad.reward.extrareward;

import com.kwad.sdk.core.response.base.ResponseModel;

public class RewardCountdown extends ResponseModel {
    public int countdown;
    public int delay;
}
