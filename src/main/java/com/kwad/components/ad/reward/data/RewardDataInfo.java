/*
 * A value and type pair as public ResponseModel fields.
 */
package com.kwad.components.ad.reward.data;

import com.kwad.sdk.core.response.base.ResponseModel;

public class RewardDataInfo extends ResponseModel {
    public long value;
    public int type;
}
