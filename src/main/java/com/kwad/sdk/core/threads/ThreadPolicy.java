/*
 * A response model for one named thread policy. It holds ten settings: priority, maximum and
 * minimum threads, queue size, keep-alive, timeout, interval, retry count, delay and mode. No
 * units or checks are set here.
 */
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.response.base.ResponseModel;

public class ThreadPolicy extends ResponseModel {
    public String name;
    public int priority;
    public int maxThreads;
    public int minThreads;
    public int queueSize;
    public long keepAliveTime;
    public long timeout;
    public long interval;
    public int retryCount;
    public long delay;
    public int mode;
}
