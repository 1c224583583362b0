/*
 * A response model with a thread count, an integer policy type and a long interval.
 */
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.response.base.ResponseModel;

public class ThreadConfig extends ResponseModel {
    public int threadCount;
    public int policyType;
    public long interval;
}
