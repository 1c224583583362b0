/*
 * Describes one ad position by its long posId, with plain status, timing and count fields.
 */
package com.kwad.sdk.core.response.model;

public class AdPosInfo extends ResponseModel {
    public long posId;
    public int status;
    public boolean enabled;
    public long timeout;
    public int priority;
    public int maxCount;
}
