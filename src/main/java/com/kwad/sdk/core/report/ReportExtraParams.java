/*
 * Each setter assigns one field and returns this so calls can chain, as in new
 * ReportExtraParams().setActionType(2).setCloseType(1). Unset fields stay 0 or null.
 */
package com.kwad.sdk.core.report;

// Extra fields of one ad report.
public class ReportExtraParams {
    public float[] touchCoords;
    public int elementType;
    public int actionType;
    public int sourceType;
    public int closeType;
    public long playDuration;

    public ReportExtraParams setTouchCoords(float[] coords) {
        // The array is stored, not copied, so the caller's later writes to it change these
        // coordinates.
        touchCoords = coords;
        return this;
    }

    public ReportExtraParams setElementType(int type) {
        elementType = type;
        return this;
    }

    public ReportExtraParams setActionType(int type) {
        actionType = type;
        return this;
    }

    public ReportExtraParams setSourceType(int type) {
        sourceType = type;
        return this;
    }

    public ReportExtraParams setCloseType(int type) {
        closeType = type;
        return this;
    }

    public ReportExtraParams setPlayDuration(long duration) {
        playDuration = duration;
        return this;
    }
}
