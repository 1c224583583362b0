/*
 * Public countdown state of an extra reward on ResponseModel. type is set through the constructor,
 * and status starts at 0, STATUS_NONE, because int fields default to zero.
 */
package com.kwad.components.ad.reward.extrareward;

import com.kwad.sdk.core.response.base.ResponseModel;

public class RewardCountdown extends ResponseModel {
    public int countdown;
    public int delay;
    public static final int STATUS_NONE = 0;
    public static final int STATUS_COMPLETED = 1;
    public int type;
    public int status;

    public RewardCountdown() {
    }

    public RewardCountdown(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores any int; nothing limits it to STATUS_NONE or STATUS_COMPLETED.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
