/*
 * A long value and an int type as public ResponseModel fields.
 */
package com.kwad.components.ad.reward.stats;

import com.kwad.sdk.core.response.base.ResponseModel;

public class RewardStatsInfo extends ResponseModel {
    public long value;
    public int type;
}
